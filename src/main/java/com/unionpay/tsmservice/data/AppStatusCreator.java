/*
 * Rebuilds AppStatus objects for Android parceling: the untyped createFromParcel and newArray
 * forward to create and createArray, which call AppStatus(Parcel) or allocate a null-filled array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusCreator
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

  public final AppStatus create(Parcel parcel)
  {
    return new AppStatus(parcel);
  }

  public final AppStatus[] createArray(int size)
  {
    return new AppStatus[size];
  }
}
