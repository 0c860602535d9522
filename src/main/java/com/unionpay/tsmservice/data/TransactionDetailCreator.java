/*
 * Rebuilds TransactionDetail objects for Android parceling: the untyped createFromParcel and
 * newArray forward to create and createArray, which call TransactionDetail(Parcel) or allocate an
 * array whose slots all start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator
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

  public final TransactionDetail create(Parcel parcel)
  {
    return new TransactionDetail(parcel);
  }

  public final TransactionDetail[] createArray(int size)
  {
    return new TransactionDetail[size];
  }
}
