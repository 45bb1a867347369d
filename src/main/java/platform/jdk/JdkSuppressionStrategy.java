/*
 * Attaches one throwable to another as suppressed, after requiring both to be non-null.
 */
package platform.jdk;

import android.os.Build;

import suppression.SuppressionStrategy;
import util.Preconditions;

public class JdkSuppressionStrategy extends SuppressionStrategy {

    @Override public final void suppress(Throwable cause, Throwable exception) {
        Preconditions.checkNotNull(cause, "cause");
        Preconditions.checkNotNull(exception, "exception");

        Integer sdkInt = AndroidVersion.sdkInt;
        // A null SDK level counts as unrestricted; Android provides Throwable.addSuppressed from
        // API 19 (KitKat), and older levels use the superclass behaviour.
        if (sdkInt == null || sdkInt.intValue() >= Build.VERSION_CODES.KITKAT) {
            cause.addSuppressed(exception);
        } else {
            super.suppress(cause, exception);
        }
    }
}
