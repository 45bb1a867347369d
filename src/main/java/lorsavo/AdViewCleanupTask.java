/*
 * Runnable that tears down an ad view object: run forwards its three fields to performCleanup,
 * which destroys the object's WebView, hands a JSON payload to the attached b_2 listener, and then
 * drops the references the cleanup touched. If any step throws, the exception is logged, its
 * message is reported under the key callfailreason, and adView.b receives the stored reason with
 * that message.
 */
package lorsavo;

import android.util.Log;
import android.webkit.WebView;

import com.ironsource.sdk.a.a_2;
import com.ironsource.sdk.a.d_2;
import com.ironsource.sdk.a.f_2;
import com.ironsource.sdk.b.b_2;
import com.ironsource.sdk.c.c_2;

import org.json.JSONObject;

public final class AdViewCleanupTask
    implements Runnable {

    public final c_2 adView;
    public final String adViewId;
    public final String failReason;
    
    //--
    
    public AdViewCleanupTask(c_2 adView, String adViewId, String reason) {
        
        this.adView = adView;
        this.adViewId = adViewId;
        this.failReason = reason;
    }

    /**
     * Arguments go in the order (adView, failReason, adViewId) to match performCleanup, which
     * differs from the constructor's order (adView, adViewId, reason).
     */
    @Override
    public final void run() {performCleanup(adView, failReason, adViewId);}

    private static void performCleanup(c_2 adView, String reason, String adViewId) {
        
        try {final WebView webview = adView.e;if (null != webview) webview.destroy();
            
            // The payload carries adView.c, while the adViewId field is passed separately as the
            // first argument of listener.a. JSONObject.put can throw JSONException, which lands in
            // the catch below.
            final JSONObject outgoingData = new JSONObject();
            outgoingData.put("adViewId", adView.c);
            
            final b_2 listener = adView.f;
            
            if (null != listener) {
                
                listener.a(adViewId,outgoingData); listener.a_5=null;
                
                listener.b=null;
            }
            
            adView.f=null; adView.g=null;
        }
        
        catch (Exception e) {
            
            Log.e("c","performCleanup | could not destroy ISNAdView webView ID: " + adView.c);
            
            d_2.a(f_2.q, new a_2().a("callfailreason", e.getMessage()).a);
            
            adView.b(reason, e.getMessage());
        }

    }//performCleanup
    
}//AdViewCleanupTask
