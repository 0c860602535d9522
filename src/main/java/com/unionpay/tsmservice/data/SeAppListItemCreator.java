/*
 * Rebuilds SeAppListItem objects for Android parceling: the untyped createFromParcel and newArray
 * forward to create and createArray, which call SeAppListItem(Parcel) or allocate an array whose
 * slots start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppListItemCreator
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

  public final SeAppListItem create(Parcel parcel)
  {
    return new SeAppListItem(parcel);
  }

  public final SeAppListItem[] createArray(int size)
  {
    return new SeAppListItem[size];
  }
}
