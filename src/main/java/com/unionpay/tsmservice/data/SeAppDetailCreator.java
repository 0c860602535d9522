/*
 * Rebuilds SeAppDetail objects for Android parceling: the untyped createFromParcel and newArray
 * forward to create and createArray, which call SeAppDetail(Parcel) or allocate an array whose
 * slots start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator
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

  public final SeAppDetail create(Parcel parcel)
  {
    return new SeAppDetail(parcel);
  }

  public final SeAppDetail[] createArray(int size)
  {
    return new SeAppDetail[size];
  }
}
