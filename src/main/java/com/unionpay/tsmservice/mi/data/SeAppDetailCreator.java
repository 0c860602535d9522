/*
 * Supplies the Parcelable.Creator for SeAppDetail. createFromParcel hands the parcel to the
 * SeAppDetail(Parcel) constructor, and newArray returns a SeAppDetail array of the given size with
 * every slot null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
    @Override

    public final Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override

    public final Object[] newArray(int size) {
        return newTypedArray(size);
    }

    public final SeAppDetail readFromParcel(Parcel source) {
        return new SeAppDetail(source);
    }

    public final SeAppDetail[] newTypedArray(int size) {
        return new SeAppDetail[size];
    }
}
