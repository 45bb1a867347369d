// Stand-in for the ad mediation SDK's helper: holds the state the project's code reads and writes; its steps do nothing.
package com.yodo1.mas.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleObserver;

import callback.InitCallback;

import java.util.HashMap;
import java.util.Map;

public class Yodo1MasHelper implements LifecycleObserver {

    private static final Yodo1MasHelper INSTANCE = new Yodo1MasHelper();

    public final Map c = new HashMap();
    public final Map<String, String> d = new HashMap<>();
    public boolean e;
    public Activity f;
    public Context g;
    public boolean i;
    public String j;
    public boolean l;

    public static Yodo1MasHelper f() {
        return INSTANCE;
    }

    public static void a(Yodo1MasHelper helper, boolean success, int code, String message, String body,
                         boolean debug, boolean config, Activity activity, boolean force) {
    }

    public void b(Activity activity, String config, boolean debug, boolean configFlag, InitCallback callback) {
    }

    public void c(Activity activity, InitCallback callback, String appKey) {
    }

    public boolean d() {
        return false;
    }

    public void e(Activity activity, InitCallback callback, String appKey, boolean retry) {
    }

    public String g(Context context) {
        return null;
    }

    public http.HttpRequest h(Activity activity, String url) {
        return null;
    }

    public String i() {
        return null;
    }

    public SharedPreferences j(Context context) {
        return null;
    }

    public String k(String key) {
        return null;
    }

    public void l(Activity activity, InitCallback callback, int code, String message) {
    }

    public void m(Activity activity, InitCallback callback, String appKey, boolean privacyDone) {
    }
}
