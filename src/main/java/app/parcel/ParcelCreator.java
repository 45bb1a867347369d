/*
 * Rebuilds b_2 objects by passing the whole Parcel to the b_2 constructor, and makes b_2 arrays of
 * the requested length.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.ironsource.sdk.g.b_2;

public final class ParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new b_2(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new b_2[size];
    }
}
