// Stand-in for the ad SDK's locale helper.
package locale;

import android.os.LocaleList;

import java.util.Locale;

public class LocaleUtils {

    public static Locale getFirstLocale(LocaleList locales) {
        return locales.get(0);
    }
}
