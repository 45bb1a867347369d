/*
 * Adapts a zzef object to the zzhy interface by forwarding each overridden call to one zzef method
 * and returning its result unchanged. The method names on the two sides often differ, so each
 * forwarding pair has to be read line by line. The wrapped object is the only state, and any
 * exception it throws reaches the caller.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzhy;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzhy {

    /**
     * Set once by the constructor, and every method in the class reads it.
     */
    public final zzef delegate;

    /**
     * There is no null check here, so a null delegate fails only when the first forwarded call
     * throws NullPointerException.
     */
    public MeasurementDelegate(zzef delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String s) { return delegate.zza(s); }

    @Override
    public final long zzb() { return delegate.zzb(); }

    /**
     * The names do not line up from here on: zzg goes to zzi, zzh to zzm, zzm to zzq, and so on,
     * so match each pair by its line, not by its name.
     */
    @Override
    public final Object zzg(int i) { return delegate.zzi(i); }

    @Override
    public final String zzh() { return delegate.zzm(); }

    @Override
    public final String zzi() { return delegate.zzn(); }

    @Override
    public final String zzj() { return delegate.zzo(); }

    @Override
    public final String zzk() { return delegate.zzp(); }

    @Override
    public final List zzm(String s, String s2) { return delegate.zzq(s, s2); }

    @Override
    public final Map zzo(String s, String s2, boolean flag) { return delegate.zzr(s, s2, flag); }

    @Override
    public final void zzp(String s) { delegate.zzv(s); }

    @Override
    public final void zzq(String s, String s2, Bundle bundle) { delegate.zzw(s, s2, bundle); }

    @Override
    public final void zzr(String s) { delegate.zzx(s); }

    @Override
    public final void zzs(String s, String s2, Bundle bundle) { delegate.zzz(s, s2, bundle); }

    @Override
    public final void zzt(String s, String s2, Bundle bundle, long l) { delegate.zzA(s, s2, bundle, l); }

    @Override
    public final void zzu(zzgs zzgs) { delegate.zzC(zzgs); }

    @Override
    public final void zzv(Bundle bundle) { delegate.zzE(bundle); }

    @Override
    public final void zzw(zzgr zzgr) { delegate.zzK(zzgr); }

    @Override
    public final void zzx(zzgs zzgs) { delegate.zzP(zzgs); }
}
