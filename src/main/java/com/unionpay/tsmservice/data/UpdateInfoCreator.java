/*
 * Rebuilds UpdateInfo objects for Android parceling: the untyped createFromParcel and newArray
 * forward to create and createArray, which call UpdateInfo(Parcel) or allocate a null-filled
 * array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return create(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return createArray(size);
  }

  public final UpdateInfo create(Parcel parcel)
  {
    return new UpdateInfo(parcel);
  }

  public final UpdateInfo[] createArray(int size)
  {
    return new UpdateInfo[size];
  }
}
