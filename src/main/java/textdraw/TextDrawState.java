/*
 * Holds the Paint and text measurements used to draw one string; the constructor sets up an
 * antialiased fill Paint from the style's a, e and b fields.
 */
package textdraw;

import android.graphics.Paint;
import android.graphics.Rect;

import qd.a_2;

public final class TextDrawState {
    public final a_2 style;
    public String text;
    public final Paint paint;
    /**
     * TextDrawable.draw subtracts this from the center x so the text's middle sits on the center.
     */
    public float halfTextWidth;
    public final Rect textBounds;
    public float baselineOffset;

    public TextDrawState(a_2 style) {
        this.style = style;
        this.textBounds = new Rect();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(style.a);
        paint.setColor(style.e);
        paint.setTypeface(style.b);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }
}
