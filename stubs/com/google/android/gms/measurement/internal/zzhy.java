// Stand-in for the measurement SDK's scion interface: only the members this project overrides.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface zzhy {
    int zza(String s);

    long zzb();

    Object zzg(int i);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    List zzm(String s, String s2);

    Map zzo(String s, String s2, boolean flag);

    void zzp(String s);

    void zzq(String s, String s2, Bundle bundle);

    void zzr(String s);

    void zzs(String s, String s2, Bundle bundle);

    void zzt(String s, String s2, Bundle bundle, long l);

    void zzu(zzgs listener);

    void zzv(Bundle bundle);

    void zzw(zzgr interceptor);

    void zzx(zzgs listener);
}
