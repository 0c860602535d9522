/*
 * Supplies the Parcelable.Creator for TransactionDetail. createFromParcel hands the parcel to the
 * TransactionDetail(Parcel) constructor, and newArray returns a TransactionDetail array of the
 * requested size with every slot null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {
    @Override

    public final Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override

    public final Object[] newArray(int size) {
        return newTypedArray(size);
    }

    public final TransactionDetail readFromParcel(Parcel source) {
        return new TransactionDetail(source);
    }

    public final TransactionDetail[] newTypedArray(int size) {
        return new TransactionDetail[size];
    }
}
