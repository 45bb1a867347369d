/*
 * Drawable that draws the text held in a TextDrawState centered in its bounds, moved by the
 * style's c and d offsets. It ignores alpha and color filters and reports translucent opacity; its
 * intrinsic height comes from the style and its intrinsic width from the bounds seen in the last
 * draw.
 */
package textdraw;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import qd.a_2;

/**
 * Drawable, отрисовывающий текст по середине видимой области.
 */
public final class TextDrawable extends Drawable {

    public final a_2 style;
    public final TextDrawState state;
    public final RectF bounds;

    public TextDrawable(a_2 style) {
        this.style = style;
        this.state = new TextDrawState(style);
        this.bounds = new RectF();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RectF rect = bounds;
        // The integer bounds are copied into a reused RectF so centers are floats; bounds 0..101
        // give centerX 50.5.
        rect.set(getBounds());
        float centerX = rect.centerX();
        float centerY = rect.centerY();
        TextDrawState drawState = state;
        String text = drawState.text;
        // With no text set, nothing is drawn.
        if (text != null) {
            centerX -= drawState.halfTextWidth;
            a_2 textStyle = drawState.style;
            // baselineOffset moves the baseline from the vertical center; c and d then shift the
            // text by the style's offsets.
            canvas.drawText(text, centerX + textStyle.c, centerY + drawState.baselineOffset + textStyle.d, drawState.paint);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getIntrinsicHeight() {
        // Text size plus the magnitude of the vertical offset, truncated; size 14.5 with d = -3
        // gives 17.
        return (int)(this.style.a + Math.abs(this.style.d));
    }

    @Override
    public final int getIntrinsicWidth() {
        // In this class bounds is set only in draw, so before the first draw its width is 0 and
        // the result is just |c| truncated.
        return (int)(bounds.width() + Math.abs(this.style.c));
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
