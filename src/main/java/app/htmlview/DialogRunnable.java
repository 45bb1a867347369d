/*
 * Runs one of two jobs, chosen by mode. Mode 0 is the only mode the shown constructor sets: it
 * logs its inputs, builds a DurationEvent from optional JSON text and sends it as a banner event
 * for the HtmlViewWrapper. The other branch builds a non-cancelable age-consent dialog in an
 * Activity. In that dialog a seek bar drives the year shown, the confirm view passes that year
 * view and the ConsentSettings to AgeDialogClickListener, and the message text carries clickable
 * terms and privacy links. Fields are typed Object because that branch reads them as a
 * DialogPresenter, an Activity and ConsentSettings.
 */
package app.htmlview;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yodo1.mas.helper.Yodo1MasHelper;
import com.yodo1.mas.ui.seekbar.RangeSeekBar;

import java.util.Iterator;
import java.util.Locale;

import ads.consent.AgeDialogClickListener;
import ads.consent.AdConfigCallback;
import ads.consent.ConsentSettings;
import ads.consent.ConsumeLongClickListener;
import ads.consent.DialogPresenter;
import ads.consent.PrivacyLinkSpan;
import ads.consent.TextLinkSpan;
import app.http.AdRequestFactory;
import app.listeners.DispatchingTouchListener;
import locale.LocaleUtils;
import utils.ApiClient;
import utils.Logger;
import events.DurationEvent;
import events.EventManager;

import org.json.JSONObject;

public final class DialogRunnable implements Runnable {
    public final int mode;
    /**
     * Holds an HtmlViewWrapper in mode 0. The other branch casts it to DialogPresenter.
     */
    public final Object target;
    public final String type;
    public final String category;
    /**
     * Holds the action text in mode 0 and the dialog's Activity in the other branch.
     */
    public final Object action;
    public final Object label;
    /**
     * Holds JSON text in mode 0 and ConsentSettings in the other branch.
     */
    public final Object jsonData;

    public DialogRunnable(HtmlViewWrapper target, String mType, String category, String action, String label, String jsonData) {
        this.mode = 0;
        this.target = target;
        this.type = mType;
        this.category = category;
        this.action = action;
        this.label = label;
        this.jsonData = jsonData;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                Logger.debug("DEVLOG", "type = " + this.type);
                Logger.debug("DEVLOG", "category = " + this.category);
                Logger.debug("DEVLOG", "action = " + (String)action);
                Logger.debug("DEVLOG", "label = " + (String)label);
                Logger.debug("DEVLOG", "jsonData = " + (String)jsonData);
                HtmlViewWrapper htmlViewWrapper = (HtmlViewWrapper)target;
                Logger.debug("DEVLOG", "mStyleId = " + htmlViewWrapper.styleId);
                Logger.debug("DEVLOG", "mWidgetType = " + htmlViewWrapper.widgetType);

                DurationEvent event = new DurationEvent();
                event.type = 1;
                // Without JSON text, the event is sent with whatever data it was created with.
                if (jsonData != null) {
                    String logTag = event.name;

                    try {
                        // A newly created event may already carry data. In that case the page's
                        // keys are merged into it rather than replacing the object.
                        if (event.data == null) {
                            event.data = new JSONObject((String)jsonData);
                        } else {
                            // merge the given keys into the existing data
                            JSONObject jsonObject = new JSONObject((String)jsonData);
                            Iterator<String> keysIterator = jsonObject.keys();

                            while(keysIterator.hasNext()) {
                                String key = keysIterator.next();

                                try {
                                    Object value = jsonObject.get(key);
                                    // A key already present in event.data is overwritten by the
                                    // page's value. For example, existing {"a":1} merged with
                                    // {"a":2,"b":3} gives {"a":2,"b":3}.
                                    event.data.put(key, value);
                                } catch (Exception ex) {
                                    Logger.warn(logTag, "Error when trying to add iterate JsonObject: " + ex.getMessage());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Malformed JSON text is logged here, and the event is still sent below
                        // without the page's data.
                        AdRequestFactory.logException(e, new StringBuilder("Error when trying to add jsonAsString to JsonObject: "), logTag);
                    }
                }

                // Category, action and label are passed through from the page unchanged. The style
                // id and widget type identify which widget sent them.
                EventManager.getInstance(htmlViewWrapper.getContext()).logBannerEvent(
                        htmlViewWrapper.getContext(), htmlViewWrapper.widgetType, htmlViewWrapper.styleId, 1, event, this.category, (String)action, (String)label
                );
                return;
            // In this branch type holds the terms URL and category holds the privacy label, as the
            // locals below name them.
            default: {
                DialogPresenter presenter = (DialogPresenter) target;
                Activity activity = (Activity) action;
                String termsUrl = this.type;
                String privacyLabel = this.category;
                ConsentSettings settings = (ConsentSettings) jsonData;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                // Layout and view ids are looked up by name at run time, so these resources must
                // exist in the host app.
                int layoutId = ApiClient.getLayoutId(activity, "yodo1_mas_games_dialog_usercontent");
                String language = null;
                View view = inflater.inflate(layoutId, null);
                TextView yearView = view.findViewById(ApiClient.getViewId(activity, "yodo1_mas_dialog_uc_year"));
                TextView messageView = view.findViewById(ApiClient.getViewId(activity, "yodo1_mas_dialog_uc_msg"));
                View confirmView = view.findViewById(ApiClient.getViewId(activity, "yodo1_mas_dialog_uc_confirm"));
                activity.getResources().getColor(2131100556);
                AlertDialog dialog = builder.create();
                // The custom view is set on the window after show, so the builder's own layout,
                // installed when the dialog is created, does not replace it.
                dialog.show();
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Back presses and outside taps do not close the dialog, so it stays open until
                // code dismisses it.
                dialog.setCancelable(false);
                confirmView.setOnTouchListener(new DispatchingTouchListener(confirmView, 4));
                // yearView is shared by two listeners: AdConfigCallback receives it along with the
                // seek bar's changes, and AgeDialogClickListener receives it with the confirm
                // click.
                confirmView.setOnClickListener(new AgeDialogClickListener(yearView, activity, dialog, settings));
                // The year text and the seek bar both start at 0.
                yearView.setText(String.valueOf(0));
                RangeSeekBar seekBar = view.findViewById(ApiClient.getViewId(activity,
                        "yodo1_mas_dialog_uc_seekbar"));
                seekBar.setProgress(0.0F);
                seekBar.setTickMarkTextColor(Color.BLACK);
                seekBar.setOnRangeChangedListener(new AdConfigCallback(presenter, yearView));
                // split the message around the terms and privacy link texts
                String message = ApiClient.getString(activity, "yodo1_mas_string_uc_msg");
                String termsText = ApiClient.getString(activity, "yodo1_mas_string_protocol_term").trim();
                String privacyText = ApiClient.getString(activity, "yodo1_mas_string_protocol_privacy").trim();
                // String.split treats the link texts as regular expressions. For example, take the
                // message "Read Terms and Privacy now", the terms text "Terms" and the privacy
                // text "Privacy". The pieces come out as "Read ", " and " and " now".
                String[] parts = message.split(termsText);
                String beforeTerms = parts[0];
                String[] linkParts = parts[1].split(privacyText);
                String betweenLinks = linkParts[0];
                String afterPrivacy;
                // split drops trailing empty strings, so a message that ends with the privacy text
                // yields no third piece, and the tail stays empty.
                if (linkParts.length > 1) {
                    afterPrivacy = linkParts[1];
                } else {
                    afterPrivacy = "";
                }
                messageView.setText(beforeTerms);
                int primaryColor = activity.getResources().getColor(2131100557);
                int secondaryColor = activity.getResources().getColor(2131100551);
                Locale locale;
                // From API 24, the first locale in the configuration's locale list is used. Older
                // releases read the single legacy locale field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    locale = LocaleUtils.getFirstLocale(activity.getResources().getConfiguration().getLocales());
                } else {
                    locale = activity.getResources().getConfiguration().locale;
                }
                // Without a locale, language stays null and the URL below leaves out the language
                // segment.
                if (locale != null) {
                    language = locale.getLanguage();
                }
                // The returned value forms part of the privacy URL path. The language is appended
                // after it when one is known.
                String appKey = Yodo1MasHelper.f().g(activity);
                String privacyUrl = TextUtils.isEmpty(language) ? "https://www.ads-txt.site/privacy/android/" + appKey
                        : "https://www.ads-txt.site/privacy/android/" + appKey + "/" + language;
                // With an empty terms URL, both the terms link and the text between the two links
                // are left out, so the privacy link follows the opening text directly.
                if (!TextUtils.isEmpty(termsUrl)) {
                    SpannableString termsSpan = new SpannableString(termsText);
                    termsSpan.setSpan(new TextLinkSpan(presenter, activity, termsUrl, secondaryColor, primaryColor), 0, termsSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    messageView.append(termsSpan);
                    messageView.append(new SpannableString(betweenLinks));
                }
                SpannableString privacySpan = new SpannableString(privacyText);
                // The privacy link is always added. It carries the presenter, the privacy label
                // and the URL built above.
                privacySpan.setSpan(new PrivacyLinkSpan(presenter, privacyLabel, privacyUrl, activity, secondaryColor, primaryColor), 0, privacySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                messageView.append(privacySpan);
                if (!TextUtils.isEmpty(afterPrivacy)) {
                    messageView.append(afterPrivacy);
                }
                // LinkMovementMethod lets the link spans respond to taps. The long-click listener
                // receives long presses on the message.
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                messageView.setOnLongClickListener(new ConsumeLongClickListener());
                return;
            }
        }
    }
}
