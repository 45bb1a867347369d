/*
 * Shared callback object that implements several listener interfaces and uses the integer kind,
 * together with the untyped target, to decide what each callback does. HTTP callbacks either feed
 * the debugger activity (kind 8) or log ad report delivery and clear the stored reports on HTTP
 * 200. Ad-load callbacks file the loaded ad into a cache by request key. Other methods drive a
 * ViewPager, toggle a window's fullscreen state, or build a query string for a
 * CellularNetworkInfo. Each method casts target to the one type it expects, so the target given at
 * construction must match the callbacks the instance is registered for.
 */
package ads.web;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.yandex.metrica.impl.interact.CellularNetworkInfo;
import com.yandex.metrica.impl.ob.Ak;
import com.yandex.metrica.impl.ob.Bk;
import com.yandex.metrica.impl.ob.Vj;
import com.yodo1.mas.debugger.main.Yodo1MasDebuggerActivity;
import com.yodo1.mas.helper.Yodo1MasHelper;

import ads.AdLoadedListener;
import ads.AdRequest;

import banner.BannerAd;
import cache.AdCache;
import debugger.list.InfoLoader;
import interstitial.InterstitialAd;
import loader.LoadTask;
import rewarded.RewardedAd;
import screens.ScreenController;

import util.StringUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import logging.SdkLogger;

import tabs.OnTabSelectedListener;
import tabs.Tab;

import http.Call;
import http.Callback;
import http.Response;
import http.ResponseBody;

public final class AdCallbacks implements AdLoadedListener, OnTabSelectedListener, Bk, Callback  {

    /**
     * Selects the branch: 8 routes HTTP callbacks to the debugger path, 1 and 2 pick interstitial
     * and rewarded in onAdLoaded, and any other value takes the default branches; the
     * ScreenController constructor fixes it at 4.
     */
    public final int kind;
    /**
     * Object the callbacks act on; it is stored untyped and cast inside each method, so a
     * mismatched type throws ClassCastException only when that callback fires.
     */
    public final Object target;

    public AdCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // For kind 8 a failed request still starts the same InfoLoader thread as a success, only
        // without assigning new JSON; any other kind just logs the exception message.
        switch (kind) {
            case (8):
                new Thread(new InfoLoader((Yodo1MasDebuggerActivity) target, 0)).start();
            break;
            default:
                SdkLogger.log("Yodo1MasAdReportHelper", "send ad reports onFailure error :" + e.getMessage());
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case (8):
                ResponseBody body = response.body;
                // A missing body skips parsing, but the loader thread below is still started. A
                // parse failure is printed and does not prevent body.close() or the thread start,
                // because the try covers only the assignment.
                if (body != null) {
                    try {
                        ((Yodo1MasDebuggerActivity) target).f = new JSONObject(body.string());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    body.close();
                }
                new Thread(new InfoLoader((Yodo1MasDebuggerActivity) target, 0)).start();
            break;
            default:
                int code = response.code;
                SdkLogger.log("Yodo1MasAdReportHelper", "send ad reports onResponse - code:" + code);
                // Only HTTP 200 removes the saved reports from the preferences; any other code,
                // e.g. 500, leaves them stored. apply() commits the removal asynchronously.
                if (code == HttpURLConnection.HTTP_OK) {
                    SharedPreferences.Editor editor = Yodo1MasHelper.f().j(Yodo1MasHelper.f().g).edit();
                    editor.remove("YODO1_LASTE_AD_REPORTS");
                    editor.apply();
                }
                // The body is closed whatever the status code was.
                if (response.body != null) {
                    response.body.close();
                }
        }
    }

    @Override
    public void a(Ak networkTypeProvider) {
        // When b() returns null nothing is built and target is left unchanged.
        Vj cellInfo = networkTypeProvider.b();
        if (cellInfo != null) {
            String networkType = cellInfo.m();
            String name = cellInfo.n();
            Integer operatorId = cellInfo.l();
            Integer countryCode = cellInfo.k();
            Integer cellId = cellInfo.b();
            Integer areaCode = cellInfo.e();
            Integer dbm = cellInfo.p();
            Map<String, String> map = new HashMap<>();
            map.put("network_type", networkType);
            map.put("operator_name", name);
            // Integer values become strings only when present; a null stays null in the map and is
            // dropped by the emptiness check in the loop.
            map.put("country_code", countryCode != null ? String.valueOf(countryCode) : null);
            map.put("operator_id", operatorId != null ? String.valueOf(operatorId) : null);
            map.put("cell_id", cellId != null ? String.valueOf(cellId) : null);
            map.put("lac", areaCode != null ? String.valueOf(areaCode) : null);
            map.put("signal_strength", dbm != null ? String.valueOf(dbm) : null);
            // The delimiter starts empty and becomes & after the first kept pair, so pairs are
            // joined with no leading or trailing &. HashMap iteration order is unspecified, so the
            // order of pairs in the result is not fixed.
            StringBuilder sb = new StringBuilder();
            String delimiter = "";
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String value = entry.getValue();

                if (!TextUtils.isEmpty(value)) {
                    sb.append(delimiter);
                    StringUtils.append(sb, entry.getKey(), "=", value);
                    delimiter = "&";
                }
            }
            ((CellularNetworkInfo)target).a = sb.toString();
        }
    }

    /**
     * Tab deselection and refresh need no action here; only selection moves the pager.
     */
    @Override
    public void deselectPage(Tab tab) {

    }

    @Override
    public void refresh() {

    }

    /**
     * Moves the ViewPager held in target to the selected tab's position.
     */
    @Override
    public void selectPage(Tab tab) {
        ((ViewPager)target).setCurrentItem(tab.position);
    }

    @Override
    public void onAdLoaded() {
        // The loaded ad is put into the task's cache entries under its request's key. It is cast
        // to InterstitialAd for kind 1, RewardedAd for kind 2 and BannerAd for every other kind,
        // so an ad of a different type throws ClassCastException.
        switch (kind) {
            case (1):
                ((AdCache) ((LoadTask) target).cache).entries.put(((AdRequest) ((LoadTask) target).request).key, (InterstitialAd) ((LoadTask) target).ad);
                break;
            case (2):
                ((AdCache) ((LoadTask) target).cache).entries.put(((AdRequest) ((LoadTask) target).request).key, (RewardedAd) ((LoadTask) target).ad);
                break;
            default:
                ((AdCache) ((LoadTask) target).cache).entries.put(((AdRequest) ((LoadTask) target).request).key, (BannerAd) ((LoadTask) target).ad);
                break;
        }
    }

    public void setFullscreen(boolean fullscreen) {
        // Does nothing while the client has no window.
        if (((FullScreenChromeClient)target).window != null) {
            if (fullscreen) {
                // Entering fullscreen sets the window's fullscreen and keep-screen-on flags, then
                // hides the status and navigation bars in immersive mode while laying content out
                // behind them.
                WindowManager.LayoutParams lp = ((FullScreenChromeClient)target).window.getAttributes();
                lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                lp.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                ((FullScreenChromeClient)target).window.setAttributes(lp);
                ((FullScreenChromeClient)target).window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // hide nav bar
            }
            else {
                // Leaving fullscreen clears keep-screen-on and restores the visible system UI.
                WindowManager.LayoutParams attrs = ((FullScreenChromeClient)target).window.getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                ((FullScreenChromeClient)target).window.setAttributes(attrs);
                ((FullScreenChromeClient)target).window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    /**
     * Constructor for a ScreenController target, fixing kind at 4.
     */
    public AdCallbacks(ScreenController controller) {
        this.kind = 4;
        this.target = controller;
    }
}
