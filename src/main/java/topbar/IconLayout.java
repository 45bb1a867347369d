/*
 * RelativeLayout holding one ImageView that shows an IconDrawable built with the given background
 * style, stretched by FIT_XY to fill a fixed-size box.
 */
package topbar;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import analytics.AnalyticsHolder;
import icons.IconDrawable;

public final class IconLayout extends RelativeLayout {

	public IconLayout(Context context, int maxIconWidth, int maxIconHeight, int backgroundStyle) {
		super(context);
		
        // A value of -1 in either dimension replaces both with 5.8% of the shorter real screen
        // side, giving a square. For example, on a 1080×2340 display, 1080 × 0.058 = 62.64, which
        // truncates to a 62×62 box.
        if (-1 == maxIconWidth || -1 == maxIconHeight) {
        	final int version = AnalyticsHolder.version;
        	
        	final Point screenRealSize = new Point();
        	((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(screenRealSize);
        	
        	maxIconWidth  	= (int) (Math.min(screenRealSize.x, screenRealSize.y)*0.058);
        	maxIconHeight 	= maxIconWidth;
        }
        
        final IconDrawable iconGraphic = new IconDrawable(getContext(), backgroundStyle);
        
        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageDrawable(iconGraphic);
        
        final LayoutParams layoutParams = new LayoutParams(maxIconWidth, maxIconHeight);
        addView(imageView, layoutParams);
	}
}
