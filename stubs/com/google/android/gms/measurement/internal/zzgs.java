// Stand-in for the measurement SDK's event listener.
package com.google.android.gms.measurement.internal;

public interface zzgs {
}
