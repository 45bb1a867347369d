/*
 * Runnable that computes b_2.a(context) and hands the result to the listener's a method. Any
 * Exception thrown by either call is printed and swallowed, so run does not throw one.
 */
package sdkservice;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

public final class ServiceInitTask implements Runnable {

    public final d_2 listener;
    public final Context context;

    public ServiceInitTask(Context context, d_2 listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            listener.a(b_2.a(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
