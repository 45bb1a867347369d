// Stand-in for the ad SDK's debugger row for one ad network: none is listed by default.
package com.yodo1.mas.debugger.integration.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.yodo1.mas.debugger.main.Yodo1MasDebuggerActivity;

import java.util.ArrayList;

public class Yodo1MasDebuggerIntegrationItem implements Parcelable {

    public int d;
    public int g;

    public static ArrayList g(Yodo1MasDebuggerActivity activity) {
        return new ArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
