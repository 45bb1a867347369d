/*
 * Stores server-side settings from the settings config response in the helper's preferences from
 * j(g). A failure is only logged. A body is parsed as JSON, and debug_log and ump_enabled are
 * saved as booleans under the YODO1_ENABLEDEBUGLOG_ONSERVER and YODO1_ENABLEUMP_ONSERVER keys.
 */
package ads.consent;

import com.yodo1.mas.helper.Yodo1MasHelper;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import http.ResponsePayload;
import logging.SdkLogger;

public final class SettingConfigCallback implements HttpCallback {

    public final Yodo1MasHelper helper;

    public SettingConfigCallback(Yodo1MasHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {
        SdkLogger.log("[Yodo1MasHelper]", "getSettingConfigFromServer onFailure error: " + e.getMessage());
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) throws IOException {
        Yodo1MasHelper that = this.helper;
        ResponsePayload body = response.body;
        if (body != null) {
            String responseString = body.string();
            SdkLogger.log("[Yodo1MasHelper]", "getSettingConfigFromServer result: " + responseString);

            try {
                JSONObject resultJson = new JSONObject(responseString);
                if (resultJson.has("debug_log")) {
                    // The key's presence is checked before the write, so SdkLogger.logLevel is
                    // refreshed from d() only when the server flag is saved for the first time.
                    boolean noExistSaved = !that.j(that.g).contains("YODO1_ENABLEDEBUGLOG_ONSERVER");
                    int enableDebugLog = resultJson.getInt("debug_log");
                    // Only 1 counts as enabled; 0, 2 or any other integer store false.
                    boolean enableDebugLogBool = (enableDebugLog == 1);
                    that.j(that.g)
                            .edit()
                            .putBoolean("YODO1_ENABLEDEBUGLOG_ONSERVER", enableDebugLogBool)
                            .apply();
                    if (noExistSaved) {
                        SdkLogger.logLevel = that.d();
                    }
                }
                if (resultJson.has("ump_enabled")) {
                    // getBoolean accepts true, false or their string forms. Any other value throws
                    // JSONException, which skips the UMP write.
                    boolean enableUmpBool = resultJson.getBoolean("ump_enabled");
                    that.j(that.g)
                            .edit()
                            .putBoolean("YODO1_ENABLEUMP_ONSERVER", enableUmpBool)
                            .apply();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
