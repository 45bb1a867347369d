/*
 * Forwards a boolean callback to one of two static methods of the target's class, passing the
 * target and the flag: kind 0 uses a, and any other value uses c.
 */
package app.listeners;

import com.my.target.d2_2;
import com.my.target.e6_2;

public final class BooleanCallbackListener implements d2_2.a_2 {

    public final int kind;
    public final e6_2 target;

    public BooleanCallbackListener(e6_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(boolean z) {
        switch (kind) {
            case 0:
                e6_2.a(target, z);
                return;
            default:
                e6_2.c(target, z);
                return;
        }
    }
}
