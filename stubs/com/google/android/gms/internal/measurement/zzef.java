// Stand-in for the measurement SDK's proxy: only the members this project calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;
import java.util.List;
import java.util.Map;

/**
 * Here every query returns 0 or null and every other call does nothing, unlike the SDK's proxy,
 * which forwards them to measurement.
 */
public class zzef {
    public int zza(String s) {
        return 0;
    }

    public long zzb() {
        return 0;
    }

    public Object zzi(int i) {
        return null;
    }

    public String zzm() {
        return null;
    }

    public String zzn() {
        return null;
    }

    public String zzo() {
        return null;
    }

    public String zzp() {
        return null;
    }

    public List zzq(String s, String s2) {
        return null;
    }

    public Map zzr(String s, String s2, boolean flag) {
        return null;
    }

    public void zzv(String s) {
    }

    public void zzw(String s, String s2, Bundle bundle) {
    }

    public void zzx(String s) {
    }

    public void zzz(String s, String s2, Bundle bundle) {
    }

    public void zzA(String s, String s2, Bundle bundle, long l) {
    }

    public void zzC(zzgs listener) {
    }

    public void zzE(Bundle bundle) {
    }

    public void zzK(zzgr interceptor) {
    }

    public void zzP(zzgs listener) {
    }
}
