/*
 * Receives the filled device parameter map once collection has finished.
 */
package dorlebex.service;

import android.content.ContentValues;

public interface ParamsCallback {
    void onParamsReady(ContentValues params);
}
