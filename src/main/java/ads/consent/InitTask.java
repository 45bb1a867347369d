/*
 * Initializes the helper in one pass. It fills the helper's d map with any missing identity
 * values: SDK version and type, app key, app version, bundle id, advertising id and AdMob id. If
 * the initCacheConfig file exists, it sets helper.l and initializes at once from the cached text.
 * It then calls e, requests the settings config, which SettingConfigCallback handles, and uploads
 * stored ad reports with an MD5 signature. Finally it posts DelayedInitTask to the main thread
 * after 3 seconds.
 */
package ads.consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.yodo1.mas.helper.Yodo1MasHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import ads.web.AdCallbacks;
import common.AdReportCache;
import common.MediaTypes;
import headers.HeadersBuilder;
import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpRequest;
import http.RequestBuilder;
import http.RequestPayload;
import callback.InitCallback;
import logging.SdkLogger;
import tasks.DelayedInitTask;
import text.StringUtils;
import types.AdReportListType;
import config.ApiClient;

public final class InitTask implements java.lang.Runnable {

    public final Yodo1MasHelper helper;

    public final Activity activity;

    public final String appKey;

    public final InitCallback callback;

    public InitTask(Yodo1MasHelper helper, Activity activity, String appKey, InitCallback callback) {
        this.helper = helper;
        this.activity = activity;
        this.appKey = appKey;
        this.callback = callback;
    }

    @Override
    public final void run() {

        final String appKey = this.appKey;
        final InitCallback callback = this.callback;
        final Yodo1MasHelper that = this.helper;

        // Each value is filled only when absent from d, so a repeated run keeps values already
        // stored.
        if (that.d.get("YODO1_SDK_VERSION") == null) {
            String keyValue = ApiClient.getMetaString(activity.getApplicationContext(), "MAS_SDK_VERSION_NAME", "");
            if (TextUtils.isEmpty(keyValue)) {
                // The literal is the fallback when the manifest meta-data is missing or empty.
                keyValue = "4.9.2";
            }

            that.d.put("YODO1_SDK_VERSION", keyValue);
        }
        if (that.d.get("YODO1_SDK_TYPE") == null) {
            // This reads through the helper's g context rather than activity; the default
            // "mas_sdk" maps to "Mas".
            String keyValue = ApiClient.getMetaString(that.g.getApplicationContext(), "MAS_SDK_TYPE", "mas_sdk");
            if (!TextUtils.isEmpty(keyValue)) {
                String mappedValue = null;
                switch (keyValue) {
                    case "mas_sdk":
                        mappedValue = "Mas";
                        break;
                    case "mas_cn":
                        mappedValue = "Cn";
                        break;
                    case "mas_gp_lite":
                        mappedValue = "Lite";
                        break;
                    case "mas_gp":
                        mappedValue = "Standard";
                        break;
                    case "mas_gp_full":
                        mappedValue = "Full";
                        break;
                    case "mas_gp_family":
                        mappedValue = "GooglePolicy";
                        break;
                }
                // A type outside the six known cases leaves mappedValue null, so YODO1_SDK_TYPE
                // stays unset and is looked up again on the next run.
                if (!TextUtils.isEmpty(mappedValue)) {
                    that.d.put("YODO1_SDK_TYPE", mappedValue);
                }
            }
        }
        if (that.d.get("YODO1_APP_KEY") == null) {
            that.d.put("YODO1_APP_KEY", appKey);
        }
        if (that.d.get("YODO1_APP_VERSION") == null) {
            String keyValue = ApiClient.getAppVersion(this.activity);
            that.d.put("YODO1_APP_VERSION", keyValue);
        }
        if (that.d.get("YODO1_APP_BUNDLE_ID") == null) {
            String keyValue = activity.getPackageName();
            that.d.put("YODO1_APP_BUNDLE_ID", keyValue);
        }
        if (that.d.get("YODO1_GAID") == null) {
            ConsentSettings settings = ConsentSettings.getInstance();
            // load runs before adIdRestricted is read, and a null flag skips the advertising id
            // lookup.
            settings.load();
            Boolean adIdRestricted = (Boolean) settings.adIdRestricted;
            // the advertising id is read only when the flag is explicitly false
            if (adIdRestricted != null && !adIdRestricted.booleanValue()) {
                AdvertisingIdClient.Info info = null;
                try {
                    // Class.forName with initialize false only checks that the identifier class is
                    // present; a missing library lands in the ClassNotFoundException branch and
                    // leaves info null.
                    Class.forName(
                            "com.google.android.gms.ads.identifier.AdvertisingIdClient",
                            false, that.getClass().getClassLoader());
                    // This call blocks and throws when made on the main thread. The generic catch
                    // swallows that and leaves YODO1_GAID unset.
                    info = AdvertisingIdClient.getAdvertisingIdInfo(activity);
                } catch (ClassNotFoundException ex) {
                    SdkLogger.log("[Yodo1MasHelper]", "getAdvertisingId error : " + ex.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (info != null) {
                    String id = info.getId();
                    that.d.put("YODO1_GAID", id);
                }
            }
        }
        if (that.d.get("YODO1_ADMOB_ID") == null) {
            String keyValue = ApiClient.getMetaString(activity.getApplicationContext(), "com.google.android.gms.ads.APPLICATION_ID", "");
            if (!TextUtils.isEmpty(keyValue)) {
                that.d.put("YODO1_ADMOB_ID", keyValue);
            }
        }

        String cachePath = StringUtils.join(new StringBuilder().append(activity.getFilesDir().getAbsolutePath()), File.separator, "initCacheConfig");
        File cacheFile = new File(cachePath);
        // InitResponseCallback reads l to decide whether to apply the server body and report
        // errors.
        that.l = cacheFile.exists() && cacheFile.isFile();
        if (that.l) {
            String filePath = activity.getFilesDir().getAbsolutePath() + File.separator + "initCacheConfig";
            File file = new File(filePath);
            String result = null;
            StringBuffer sb = new StringBuffer();
            try {
                FileInputStream fis = new FileInputStream(file);
                InputStreamReader isr = new InputStreamReader(fis);
                BufferedReader br = new BufferedReader(isr);
                String line = null;
                // Lines are joined again with a newline, so the result ends with one. A read error
                // still passes whatever was read, possibly an empty string, to b.
                while ((line = br.readLine()) != null) {
                    sb.append(line).append("\n");
                }
                fis.close();
            } catch (FileNotFoundException e) {
                Log.w("Yodo1MasInitCacheUtil", "readInitConfigCache: error: " + e.getMessage());
            } catch (IOException e) {
                Log.w("Yodo1MasInitCacheUtil", "readInitConfigCache: error: " + e.getMessage());
            }
            result = sb.toString();
            // Here the debug and config flags come from manifest meta-data, whereas
            // InitResponseCallback uses the flags it was constructed with.
            boolean isDebug = ApiClient.getMetaBoolean(activity, "com.yodo1.mas.DEBUG", false);
            boolean isConfig = ApiClient.getMetaBoolean(activity, "com.yodo1.mas.Config", false);

            // g then b is the same order InitResponseCallback uses when it applies a fresh body.
            that.g(activity);
            that.b(activity, result, isDebug, isConfig, callback);

        }

        // Called with false here; NetworkReceiver calls e with true when connectivity returns.
        that.e(activity, callback, appKey, false);

        String url = "https://sdk-mas.yodo1.com/v1/config/" + appKey;
        HttpRequest request = that.h(activity, url);
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        HttpClient client = new HttpClient(clientBuilder);

        // The response goes to SettingConfigCallback, which stores the debug-log and UMP
        // preferences.
        client.newCall(request).enqueue(new SettingConfigCallback(that));


        // The report cache singleton is created here, with argument 6, only if no earlier code
        // created it.
        if (AdReportCache.instance == null) {
            AdReportCache.instance = new AdReportCache(6);
        }

        AdReportCache reportHelper = AdReportCache.instance;
        // A missing preference gives null data, for which Gson fromJson returns null, so no upload
        // is made.
        String data = Yodo1MasHelper.f().j(Yodo1MasHelper.f().g).getString("YODO1_LASTE_AD_REPORTS", null);
        List reports = (List) new Gson().fromJson(data, new AdReportListType(reportHelper).getType());
        if (reports != null && reports.size() != 0) {
            if (reports.size() != 0) {
                HttpClient httpClient = new HttpClient();
                HeadersBuilder headersBuilder = new HeadersBuilder();
                long time = System.currentTimeMillis();
                String bundleId = Yodo1MasHelper.f().g(Yodo1MasHelper.f().g);
                Yodo1MasHelper.f().k("YODO1_APP_KEY");
                // The signature is the lowercase hex MD5 of "yodo1-report-" plus the bundle id, a
                // dash and time. The same time is sent in X-Timestamp.
                String contentToMd5 = "yodo1-report-" + bundleId + "-" + time;
                String signatureContent = "";
                if (!TextUtils.isEmpty(contentToMd5)) {

                    try {
                        MessageDigest md5 = MessageDigest.getInstance("MD5");
                        byte[] digest = md5.digest(contentToMd5.getBytes());
                        StringBuilder builder = new StringBuilder();

                        for (byte b : digest) {
                            // Each byte is masked to 0..255 and padded to two hex digits, so 0x0A
                            // gives "0a" and the 16-byte digest yields 32 characters.
                            int number = b & 0xFF;
                            String hex = Integer.toHexString(number);
                            if (hex.length() == 1) {
                                builder.append(0).append(hex);
                            } else {
                                builder.append(hex);
                            }
                        }
                        signatureContent = builder.toString();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }

                headersBuilder.add("X-Bundle-Id", bundleId);
                headersBuilder.add("X-Timestamp", String.valueOf(time));
                headersBuilder.add("X-Signature", signatureContent);

                // Reports are serialized again with Gson as the JSON request body.
                String reportsToString = new Gson().toJson(reports);
                RequestPayload requestBody = RequestPayload.create(
                        MediaTypes.parse("application/json; charset=utf-8"),
                        reportsToString);
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url("https://mas-report.yodo1.com/v1/ad_issues/reports");
                requestBuilder.post(requestBody);
                requestBuilder.headers = headersBuilder.build().toBuilder();
                HttpRequest reportRequest = requestBuilder.build();
                // The upload result goes to AdCallbacks, built with the report cache and the value
                // 9.
                httpClient.newCall(reportRequest).enqueue(new AdCallbacks(reportHelper, 9));
            }

        }

        // The delayed task runs 3000 ms later on the main thread, whether or not the requests
        // above have finished.
        new Handler(Looper.getMainLooper()).postDelayed(
                new DelayedInitTask(that, activity, appKey, callback, 4),
                3000L);

    }
}
