// Stand-in for the kids' ad SDK's validation callback: it does nothing.
package startup;

import android.content.Context;

import dorlebex.service.ApiResponse;
import dorlebex.service.ResultCallback;

public class InitCallback implements ResultCallback {

    public InitCallback(Context context, String param, long startTime) {
    }

    @Override
    public void onResult(ApiResponse response) {
    }

    @Override
    public void onError() {
    }
}
