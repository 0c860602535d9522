/*
 * Supplies the Parcelable.Creator for UpdateInfo. createFromParcel hands the parcel to the
 * UpdateInfo(Parcel) constructor, and newArray returns an UpdateInfo array of the given size with
 * every slot null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
    @Override

    public final Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override

    public final Object[] newArray(int size) {
        return newTypedArray(size);
    }

    public final UpdateInfo readFromParcel(Parcel source) {
        return new UpdateInfo(source);
    }

    public final UpdateInfo[] newTypedArray(int size) {
        return new UpdateInfo[size];
    }
}
