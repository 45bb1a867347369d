/*
 * Supplies one date that is worked out once and then cached: the moment of construction, placed on
 * the network clock when a sync reference exists and on the device clock otherwise. It records
 * elapsedRealtime at construction and compares it with the NtpSync's reference pair. format() and
 * getOffsetHours() both read that cached date.
 */
package app.util;

import android.os.SystemClock;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ClockDate implements TimeDisplay {
    public final NtpSync ntpSync;
    public Date cachedDate;
    public final TimeZone timeZone;
    public final long startElapsed;

    public ClockDate(NtpSync ntpSync, TimeZone timeZone) {
        this.ntpSync = ntpSync;
        this.timeZone = timeZone;
        this.startElapsed = SystemClock.elapsedRealtime();
    }

    @Override
    public String format() {
        try {
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
            simpleDateFormat.setTimeZone(this.timeZone);
            return simpleDateFormat.format(getNetworkDate());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Double getOffsetHours() {
        // Divides the zone's offset in ms at the cached date by 3,600,000, using the default zone
        // when none was given; 19,800,000 ms gives 5.5.
        return Double.valueOf(((double) (this.timeZone == null ? TimeZone.getDefault() : this.timeZone).getOffset(getNetworkDate().getTime())) / 3600000.0d);
    }

    // Waits up to 3 s for the sync, then falls back to the device clock if no reference was obtained
    public synchronized Date getNetworkDate() {
        if (this.cachedDate == null) {
            NtpSync sync = this.ntpSync;
            if (sync != null) {
                try {
                    sync.syncThread.join(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Computed on first call only. The sync branch shifts referenceTime by startElapsed
            // minus referenceElapsed: referenceTime 1,000,000 read at elapsed 500 with
            // startElapsed 800 gives 1,000,300. A referenceElapsed of 0 is treated as no
            // reference.
            this.cachedDate = sync == null || sync.referenceElapsed == 0
                    ? new Date((startElapsed + System.currentTimeMillis()) - SystemClock.elapsedRealtime())
                    : new Date((sync.referenceTime + startElapsed) - sync.referenceElapsed);
        }
        return this.cachedDate;
    }
}
