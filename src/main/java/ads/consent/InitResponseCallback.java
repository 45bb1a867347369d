/*
 * Receives the result of the init config request and sends it back into the helper. Each outcome
 * first reports through Yodo1MasHelper.a and then clears the helper's i flag. On HTTP 200 with a
 * body, the text is applied through g and b and also written to the initCacheConfig file. Other
 * outcomes report error -100000 or -100501 through l. When the helper's l flag shows that InitTask
 * already initialized from a cached config, the fresh body is not applied and errors are not
 * reported, but a 200 body still replaces the cache.
 */
package ads.consent;

import android.app.Activity;
import android.util.Log;

import com.yodo1.mas.helper.Yodo1MasHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.io.OutputStreamWriter;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import http.ResponsePayload;
import callback.InitCallback;
import logging.SdkLogger;
import text.StringUtils;

public final class InitResponseCallback implements HttpCallback {

    public final Yodo1MasHelper helper;
    public final boolean debugMode;
    public final boolean configFlag;
    public final Activity activity;
    public final boolean forceInit;
    public final InitCallback callback;

    public InitResponseCallback(Yodo1MasHelper helper, boolean debugMode, boolean configFlag, Activity activity, boolean forceInit, InitCallback callback) {
        this.helper = helper;
        this.debugMode = debugMode;
        this.configFlag = configFlag;
        this.activity = activity;
        this.forceInit = forceInit;
        this.callback = callback;
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {

        Yodo1MasHelper that = this.helper;

        // Network failures reach a with success false, code 0 and no body text.
        Yodo1MasHelper.a(that, false, 0, e.getMessage(), null, this.debugMode, this.configFlag, this.activity, this.forceInit);

        // i is cleared after every outcome, and NetworkReceiver calls e again only while i is
        // false.
        that.i = false;
        // l is true when InitTask found the cached config file and initialized from it, so the
        // failure is kept from the callback.
        if (that.l) {
            return;
        }

        String message = "Init failed (Error Code: -100000, " + e.getMessage() + ")";
        that.l(this.activity, this.callback, -100000, message);

    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) throws IOException {
        Yodo1MasHelper that = this.helper;

        SdkLogger.log("[Yodo1MasHelper]", "onResponse - code:" + response.code);
        int code = response.code;
        ResponsePayload body = response.body;
        String bodyText = null;
        // The body is read only on HTTP 200. Otherwise it is closed unread and bodyText stays null
        // when passed to a.
        if (code == HttpURLConnection.HTTP_OK && body != null) {
            bodyText = body.string();
        } else if (body != null) {
            body.close();
        }

        Yodo1MasHelper.a(that, true, code, response.message, bodyText, this.debugMode, this.configFlag, this.activity, this.forceInit);
        that.i = false;
        boolean isDebug = this.debugMode;
        boolean isConfig = this.configFlag;
        Activity activity = this.activity;
        InitCallback callback = this.callback;
        if (code == HttpURLConnection.HTTP_OK) {
            if (body != null) {
                // After a cached start, the new body is not applied now. It is only written to the
                // cache below for the next run of InitTask.
                if (that.l == false) {
                    that.g(activity);
                    that.b(activity, bodyText, isDebug, isConfig, callback);
                }
                String configCachePath = StringUtils.join(new StringBuilder().append(activity.getFilesDir().getAbsolutePath()), File.separator, "initCacheConfig");
                File file = new File(configCachePath);
                FileOutputStream fos = null;
                BufferedWriter bw = null;
                try {
                    // Opening with append false replaces the previous cache contents with this
                    // body.
                    fos = new FileOutputStream(file, false);
                    bw = new BufferedWriter(new OutputStreamWriter(fos));
                    bw.write(bodyText);
                } catch (Exception e) {
                    Log.w("Yodo1MasInitCacheUtil", "updateInitConfigCache: error: " + e.getMessage());
                } finally {
                    try {
                        // The writer is closed before fos so that its buffered text is flushed
                        // into the file first.
                        if (bw != null) bw.close();
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        SdkLogger.log("Yodo1MasInitCacheUtil", "updateInitConfigCache: error: " + e.getMessage());
                    }
                }

            } else if (that.l == false) {
                that.l(activity, callback, -100501, "Init failed (Error Code: -100501, body is null");
            }
        } else if (that.l == false) {
            StringBuilder message = StringUtils.begin("Init failed (Error Code: -100501, response code:", code, " response message:");
            String errorMessage = StringUtils.join(message, response.message, ")");
            that.l(this.activity, this.callback, -100501, errorMessage);
        }
    }
}
