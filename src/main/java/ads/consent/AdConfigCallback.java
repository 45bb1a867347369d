/*
 * Handles the ad-config HTTP response and, when the fetched config differs from the stored one,
 * resets and restarts ads with it. On a 200 reply with a body, it formats both the new and the
 * stored config through AdConfigCheckHelper.formatAdConfig and compares the results. On a change
 * it stores the raw body, schedules the DateFormatter task on the UI thread, releases and clears
 * the helper's c map, reads two boolean flags, then calls the helper's g and b. The same object
 * also acts as a range listener that writes into a TextView, and as a holder the consent callbacks
 * read, so its untyped fields are cast differently by each user.
 */
package ads.consent;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.applovin.exoplayer2.b.a0_2;
import com.yodo1.mas.helper.Yodo1MasHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import common.StringUtils;
import config.OnRangeChangedListener;
import app.util.DateFormatter;
import utils.ApiClient;
import http.Call;
import http.Callback;
import http.Response;
import http.ResponseBody;
import logging.SdkLogger;

public final class AdConfigCallback implements Callback, OnRangeChangedListener {

    /**
     * No code in this class reads or writes this slot.
     */
    public static volatile AdConfigCallback instance = null;

    /**
     * Cast by role: to AdConfigCheckHelper in the HTTP callbacks, and replaced by the loaded
     * ConsentForm in ConsentLoadCallback.
     */
    public Object owner;
    /**
     * Cast by role: to TextView in setRoundedText, to Activity in onResponse, and to zzk by the
     * consent callbacks that read the consent status.
     */
    public KeyEvent.Callback view;

    public AdConfigCallback(DialogPresenter dialogPresenter, TextView textView) {
        this.owner = dialogPresenter;
        this.view = textView;
    }

    /**
     * Math.round on a float gives an int, so 2.5 shows as "3" and -2.5 as "-2", and no decimal
     * point is ever displayed.
     */
    public final void setRoundedText(float value) {
        ((TextView) this.view).setText(String.valueOf(Math.round(value)));
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        ((AdConfigCheckHelper) this.owner).getClass();
        // A failed request is only logged; no stored config or ad state changes.
        StringBuilder sb = new StringBuilder("getAdConfig failed (Error Code: -100000, ");
        sb.append(exception.getLocalizedMessage());
        SdkLogger.log("AdConfigCheckHelper", "onFailure: " + sb.toString());
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        int code = response.code;
        SdkLogger.log("AdConfigCheckHelper", "onResponse - code:" + code);
        ((AdConfigCheckHelper) this.owner).getClass();
        // Only exactly 200 counts as success; any other code, including other 2xx, goes to the
        // close-and-log branch below.
        if (code == HttpURLConnection.HTTP_OK) {
            SdkLogger.log("AdConfigCheckHelper", "onResponse: getAdConfig successed");
            ResponseBody responseBody = response.body;
            if (responseBody != null) {
                String adConfig = responseBody.string();
                String formatAdConfig = AdConfigCheckHelper.formatAdConfig((AdConfigCheckHelper) this.owner, adConfig);
                AdConfigCheckHelper adConfigCheckHelper = (AdConfigCheckHelper) this.owner;
                // The comparison is between the formatted forms of both configs, not between the
                // raw strings.
                String formatOldConfig = AdConfigCheckHelper.formatAdConfig(adConfigCheckHelper, adConfigCheckHelper.adConfig);
                // Resets only when the new config formats to non-null and differs from the old
                // one. If the new body formats to null, it is neither stored nor applied.
                if (formatAdConfig != null && !formatAdConfig.equals(formatOldConfig)) {
                    ((AdConfigCheckHelper) this.owner).adConfig = adConfig;
                    Yodo1MasHelper helper = Yodo1MasHelper.f();
                    AdConfigCheckHelper adConfigCheckHelper2 = (AdConfigCheckHelper) this.owner;
                    Activity activity = (Activity) this.view;
                    adConfigCheckHelper2.getClass();
                    SdkLogger.log("AdConfigCheckHelper", "resetAds: ");
                    DateFormatter formatter = DateFormatter.getInstance();
                    Set set = (Set) formatter.valueA;
                    // The formatter task is posted to the UI thread only when its set holds at
                    // least one element, but enabled is set to true in every case.
                    if (set != null && set.size() != 0) {
                        activity.runOnUiThread(new a0_2(4, formatter, true));
                    }
                    DateFormatter.getInstance().enabled = true;
                    // Each value is released before the map is cleared, so no entry is dropped
                    // without going through StringUtils.release.
                    if (helper.c.size() != 0) {
                        Iterator it = helper.c.entrySet().iterator();
                        while (it.hasNext()) {
                            StringUtils.release(((Map.Entry) it.next()).getValue());
                        }
                        helper.c.clear();
                    }
                    // Both flags default to false when ApiClient finds no value.
                    boolean isDebug = ApiClient.getBooleanFlag(activity, "com.yodo1.mas.DEBUG", false);
                    boolean isConfig = ApiClient.getBooleanFlag(activity, "com.yodo1.mas.Config", false);
                    // g runs on the activity before b receives the raw new config and both flags,
                    // so this call order must be kept.
                    Yodo1MasHelper.f().g(activity);
                    Yodo1MasHelper.f().b(activity, adConfig, isDebug, isConfig, null);
                    return;
                }
                SdkLogger.log("AdConfigCheckHelper", "The content of ad config has not changed, no need to reset the Ads");
                return;
            }
            SdkLogger.log("AdConfigCheckHelper", "getAdConfig failed (Error Code: -100501,body is null");
            return;
        }
        // A non-200 reply has its body closed before the failure is logged.
        if (response.body != null) {
            response.body.close();
        }
        SdkLogger.log("AdConfigCheckHelper", "getAdConfig failed (Error Code: -100501, response code:" + code + " response message:" + response.message + ")");
    }
}
