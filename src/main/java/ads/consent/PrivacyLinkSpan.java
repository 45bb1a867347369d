/*
 * Clickable span that holds a link URL, a title, the activity as its context and the start and end
 * offsets it covers. The presenter passed to the constructor is not stored.
 */
package ads.consent;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

public final class PrivacyLinkSpan extends ClickableSpan {

    public final String url;
    public final String title;
    public final Context context;
    /**
     * Both offsets are kept exactly as given; nothing checks them against each other or against
     * any text length.
     */
    public final int startIndex;
    public final int endIndex;

    public PrivacyLinkSpan(DialogPresenter dialogPresenter, String url, String title, Activity activity, int start, int end) {
        this.url = url;
        this.title = title;
        this.context = activity;
        this.startIndex = start;
        this.endIndex = end;
    }

    @Override
    public void onClick(View view) {
        TextUtils.isEmpty(this.url);
        throw null;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        throw null;
    }
}
