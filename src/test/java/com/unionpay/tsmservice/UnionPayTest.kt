/*
 * Checks ResultCodeMapper's mapping of service and SDK codes and its fallbacks for null, empty and
 * unmapped input. It also checks that each listed data class can be rebuilt from a parcel through
 * its CREATOR.
 */
package com.unionpay.tsmservice

import android.os.Parcel
import android.os.Parcelable
import com.unionpay.tsmservice.data.ResultCodeMapper.convertResultCode
import com.unionpay.tsmservice.data.ResultCodeMapper.convertSdkErrorCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnionPayTest {
    @Test fun mapsServiceAndSdkCodes() {
        // Mapped codes as the test expects them; "0000" and "000000" both map to an empty string.
        assertEquals(listOf("", "00004", "00001", "00046", "00050", "", "20044"), listOf(convertResultCode("0000"),
            convertResultCode("10017"), convertResultCode("10016"), convertResultCode("0045"), convertResultCode("10051"),
            convertSdkErrorCode("000000"), convertSdkErrorCode("third_party_sdk_0002")))
    }

    @Test fun unmappedCodesFallBack() {
        // Null or empty service codes give "00000" and an unmapped one gains a leading "1". A null
        // SDK code gives "20000" and an unmapped one gains a leading "2".
        assertEquals(listOf("00000", "00000", "110099", "20000", "2E12"), listOf(convertResultCode(null),
            convertResultCode(""), convertResultCode("10099"), convertSdkErrorCode(null), convertSdkErrorCode("E12")))
    }

    @Test fun creatorsRebuildObjectsFromParcel() {
        val data = "Amount AppStatus NinePatchInfo SeAppDetail SeAppListItem TransactionDetail UpdateInfo".split(" ")
        val miData = "MessageDetail NinePatchInfo SeAppDetail TransactionDetail UpdateInfo".split(" ")
        for (name in data.map { "data.$it" } + miData.map { "mi.data.$it" }) {
            // readParcelable finds the class's CREATOR and lets it rebuild the object
            val parcel = Parcel.obtain()
            // Only the class name is written, so each CREATOR runs on a parcel holding nothing
            // after the name.
            parcel.writeString("com.unionpay.tsmservice.$name")
            // Rewinds so readParcelable starts at the class name.
            parcel.setDataPosition(0)
            assertEquals("com.unionpay.tsmservice.$name", parcel.readParcelable<Parcelable>(javaClass.classLoader)!!.javaClass.name)
        }
    }
}
