/*
 * Supplies the Parcelable.Creator for MessageDetail. createFromParcel passes the parcel to the
 * MessageDetail(Parcel) constructor, and newArray returns a MessageDetail array of the given size
 * with every slot null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
    @Override

    public final Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override

    public final Object[] newArray(int size) {
        return newTypedArray(size);
    }

    public final MessageDetail readFromParcel(Parcel source) {
        return new MessageDetail(source);
    }

    public final MessageDetail[] newTypedArray(int size) {
        return new MessageDetail[size];
    }
}
