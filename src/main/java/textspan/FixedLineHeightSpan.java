/*
 * LineHeightSpan that rescales font metrics to a fixed height on lines lying wholly inside its
 * range, and raises ascent and top by extra space on the line containing its start. The first line
 * at or after the span start has its original ascent, descent and top saved before any change;
 * later lines get those values restored before adjusting, so changes are not compounded across
 * lines. The saved values are dropped after a line ending in a newline.
 */
package textspan;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * A span which forces the height of the lines it covers and adds extra ascent
 * to the line where the span starts.
 *
 * @param extraAscent  extra space added above the line where the span starts
 * @param lineHeight    forced line height, ignored when not positive
 */
public final class FixedLineHeightSpan implements LineHeightSpan {
    public final int extraAscent;
    public final int lineHeight;
    /**
     * When true, the saved fields hold unmodified metrics captured from an earlier line; -1 marks
     * them as not yet captured.
     */
    public boolean savedMetrics;
    public int savedAscent;
    public int savedDescent;
    public int savedTop;

    public FixedLineHeightSpan(int extraAscent, int lineHeight) {
        this.extraAscent = extraAscent;
        this.lineHeight = lineHeight;
        this.savedAscent = -1;
        this.savedDescent = -1;
        this.savedTop = -1;
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fontMetricsInt) {
        Spanned spanned;
        Intrinsics.checkNotNullParameter(fontMetricsInt, "fm");
        if (charSequence instanceof Spanned) {
            spanned = (Spanned) charSequence;
        } else {
            spanned = null;
        }
        // Plain CharSequence text cannot report this span's position, so metrics are left
        // unchanged.
        if (spanned == null) {
            return;
        }
        int spanStart = spanned.getSpanStart(this);
        int spanEnd = spanned.getSpanEnd(this);
        if (this.savedMetrics) {
            fontMetricsInt.ascent = this.savedAscent;
            fontMetricsInt.descent = this.savedDescent;
            fontMetricsInt.top = this.savedTop;
        } else if (start >= spanStart) {
            // Saved before scaling and extra ascent are applied below, so the cache always holds
            // the font's own values.
            this.savedMetrics = true;
            this.savedAscent = fontMetricsInt.ascent;
            this.savedDescent = fontMetricsInt.descent;
            this.savedTop = fontMetricsInt.top;
        }
        int height = this.lineHeight;
        // Scaling applies only to lines wholly inside the span and only when a positive height is
        // set.
        if (start >= spanStart && end <= spanEnd && height > 0) {
            int descent = fontMetricsInt.descent;
            int ascent = fontMetricsInt.ascent;
            int metricsHeight = descent - ascent;
            if (metricsHeight >= 0) {
                // Example: descent 5, ascent -15 gives 20; lineHeight 30 gives scale 1.5,
                // newDescent round(7.5) = 8 and ascent 8 - 30 = -22.
                float scale = (height * 1.0f) / metricsHeight;
                int newDescent = MathKt.roundToInt(descent * scale);
                fontMetricsInt.descent = newDescent;
                // Ascent is taken from the rounded descent so descent - ascent equals lineHeight
                // exactly, with any rounding landing on the ascent side.
                fontMetricsInt.ascent = newDescent - height;
            }
        }
        boolean containsSpanStart;
        // Both ends are inclusive, so a span starting exactly at a line's end also counts for that
        // line.
        if (start <= spanStart && spanStart <= end) {
            containsSpanStart = true;
        } else {
            containsSpanStart = false;
        }
        if (containsSpanStart) {
            int extra = this.extraAscent;
            if (extra > 0) {
                // Ascent and top are negative above the baseline, so subtracting adds space above
                // the line.
                fontMetricsInt.ascent -= extra;
                fontMetricsInt.top -= extra;
            }
        }
        // A line break ends the paragraph, so the next line captures its metrics again
        if (StringsKt.endsWith(charSequence.subSequence(start, end).toString(), "\n", false)) {
            this.savedMetrics = false;
        }
    }
}
