// Stand-in for the ad SDK's delayed init step: does nothing.
package tasks;

import android.app.Activity;

import com.yodo1.mas.helper.Yodo1MasHelper;

import callback.InitCallback;

public class DelayedInitTask implements Runnable {

    public DelayedInitTask(Yodo1MasHelper helper, Activity activity, String appKey, InitCallback callback, int kind) {
    }

    @Override
    public void run() {
    }
}
