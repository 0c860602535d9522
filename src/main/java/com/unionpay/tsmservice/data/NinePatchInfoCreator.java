/*
 * Rebuilds NinePatchInfo objects for Android parceling: the untyped createFromParcel and newArray
 * forward to create and createArray, which call NinePatchInfo(Parcel) or allocate an array whose
 * slots start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator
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

  public final NinePatchInfo create(Parcel parcel)
  {
    return new NinePatchInfo(parcel);
  }

  public final NinePatchInfo[] createArray(int size)
  {
    return new NinePatchInfo[size];
  }
}
