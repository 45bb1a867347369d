// Stand-in for the kids' ad SDK's icon drawable: draws nothing.
package icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Ignores context, style, alpha and filter; reports transparent opacity.
 */
public class IconDrawable extends Drawable {

    public IconDrawable(Context context, int style) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
