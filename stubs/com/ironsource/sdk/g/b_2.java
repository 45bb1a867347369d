// Stand-in for the ad SDK's parcelable model.
package com.ironsource.sdk.g;

import android.os.Parcel;

public class b_2 {
    public b_2(Parcel parcel) {
    }
}
