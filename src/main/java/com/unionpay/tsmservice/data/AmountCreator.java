/*
 * Rebuilds Amount objects for Android parceling: createFromParcel and newArray forward to the
 * typed create and createArray, which call Amount(Parcel) or allocate a null-filled array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator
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

  public final Amount create(Parcel parcel)
  {
    return new Amount(parcel);
  }

  public final Amount[] createArray(int size)
  {
    return new Amount[size];
  }
}
