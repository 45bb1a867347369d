/*
 * WebView chrome client that supplies a blank 10×10 ARGB bitmap as the video poster and logs each
 * loading progress update with the current URL.
 */
package ads.web;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import logs.Logger;

public final class DorlebexWebChromeClient extends WebChromeClient {

    @Override
    public Bitmap getDefaultVideoPoster() {
        Bitmap defaultVideo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // The platform default poster is used only if createBitmap returns null.
        if (defaultVideo != null)
            return defaultVideo;
        else
            return super.getDefaultVideoPoster();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Logger.log("DorlebexBannerPresenter | onProgressChanged | newProgress = " + newProgress + " url = " + view.getUrl());
    }
}
