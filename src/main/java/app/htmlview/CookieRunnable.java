/*
 * Connects page script to per-widget local storage. Mode 0 saves a value in the SharedPreferences
 * file chosen by widget type and storage type, under a hash of the current page URL plus the key.
 * Any other mode calls back into the page: it invokes the script function named by key, with value
 * and cookieType as quoted string arguments.
 */
package app.htmlview;

import android.content.Context;
import android.content.SharedPreferences;

import crypto.Hasher;
import utils.AdUtils;
import utils.Logger;
import utils.StorageType;

public final class CookieRunnable implements Runnable {
    public final int mode;
    public final HtmlViewWrapper target;
    public final String key;
    public final String value;
    public final String cookieType;

    public CookieRunnable(HtmlViewWrapper target, String key, String value, String cookieType, int mode) {
        this.mode = mode;
        this.target = target;
        this.key = key;
        this.value = value;
        this.cookieType = cookieType;
    }

    @Override
    public void run() {
        switch(this.mode) {
            case 0:
                Context context = this.target.getContext();
                String widgetType = this.target.widgetType;
                String currentUrl = this.target.currentUrl;
                // valueOf runs outside the try block, so a cookieType that names no StorageType
                // constant, or is null, throws out of run.
                StorageType storageType = StorageType.valueOf(this.cookieType);
                // stores the value under a hashed key in the widget's preferences
                synchronized(AdUtils.class) {
                    try {
                        // Hashing the URL together with the key keeps the same key on different
                        // pages in separate entries.
                        String hashedKey = Hasher.hash(currentUrl + key);
                        SharedPreferences.Editor editor = context.getSharedPreferences(AdUtils.getPrefsName(widgetType, storageType), Context.MODE_PRIVATE).edit();
                        editor.putString(hashedKey, value);
                        editor.apply();
                    } catch (Exception ex) {
                        Logger.warn("c", "Error when trying to save data to cookie \n" + ex.getMessage());
                    }
                    // Returning here stops mode 0 from falling through into the callback branch.
                    return;
                }
            default:
                // Only value and cookieType are escaped. A null one becomes the bare text null
                // inside the quotes, so the script receives the string 'null'.
                target.invokeJS("javascript:" + this.key + "('" + escapeForJs(this.value) + "','" + escapeForJs(this.cookieType) + "'  );");
        }
    }

    // Makes the text safe to place inside a single-quoted JavaScript string.
    private static String escapeForJs(String text) {
        // Backslashes are doubled first, so the backslashes added later for quotes and line breaks
        // are not doubled again. For example, it's becomes it\'s.
        if (text == null) {
            return null;
        }
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
