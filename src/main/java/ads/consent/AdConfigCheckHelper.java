/*
 * Turns an ad configuration JSON string into a normalized string: it parses the text, drops the
 * update_at and test_mode keys and serializes the object again. A null or empty input, or any
 * parse failure, gives null, and a failure is logged.
 */
package ads.consent;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import app.support.SdkUtils;
import logging.SdkLogger;

public abstract class AdConfigCheckHelper {

    public String adConfig;

    public static String formatAdConfig(AdConfigCheckHelper helper, final String adConfig) {
        String afterFormat = null;
        if (!TextUtils.isEmpty(adConfig)) {
            try {
                // getAsJsonObject throws when the parsed JSON is not an object, an array for
                // example, and the catch turns that into a null result.
                JsonObject adConfigJo = SdkUtils.parseJson(adConfig).getAsJsonObject();
                if (adConfigJo.has("update_at")) adConfigJo.remove("update_at");
                if (adConfigJo.has("test_mode")) adConfigJo.remove("test_mode");
                afterFormat = adConfigJo.toString();
            } catch (Exception e) {
                SdkLogger.log("AdConfigCheckHelper", "formatAdConfig: error: " + e.getMessage());
            }
        }

        return afterFormat;
    }


}
