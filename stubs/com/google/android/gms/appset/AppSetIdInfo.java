// Stand-in for the app-set id info of the play-services app-set library.
package com.google.android.gms.appset;

public class AppSetIdInfo {

    public String getId() {
        return null;
    }

    public int getScope() {
        return 0;
    }
}
