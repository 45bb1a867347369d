// Stand-in for the measurement SDK's event interceptor.
package com.google.android.gms.measurement.internal;

public interface zzgr {
}
