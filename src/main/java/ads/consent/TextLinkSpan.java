/*
 * Clickable span that holds a text string, the activity as its context and the start and end
 * offsets it covers.
 */
package ads.consent;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class TextLinkSpan extends ClickableSpan {

    public final Context context;
    public final String text;
    public final int startIndex;
    public final int endIndex;

    /**
     * The presenter argument is not kept; the offsets are stored unchecked.
     */
    public TextLinkSpan(DialogPresenter presenter, Activity activity, String text, int start, int end) {
        this.context = activity;
        this.text = text;
        this.startIndex = start;
        this.endIndex = end;
    }

    @Override
    public void onClick(View view) {
        throw null;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        throw null;
    }
}
