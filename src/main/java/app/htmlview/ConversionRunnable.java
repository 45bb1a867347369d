/*
 * Handles a sponsored-content conversion that page script reports for an HtmlViewWrapper. Mode 0
 * turns the position, reward key and reward value strings into ints and logs a conversion banner
 * event through EventManager. Any other mode builds a ContentItem from the same strings and opens
 * it with AdUtils.openItem in the focused activity.
 */
package app.htmlview;

import android.content.Context;

import app.http.AdRequestFactory;
import content.ContentItem;
import types.EventSource;
import utils.AdUtils;
import utils.Logger;
import events.DurationEvent;
import events.EventManager;

public final class ConversionRunnable implements Runnable {
    /**
     * 0 selects the event-logging branch, and every other value selects the open-item branch.
     */
    public final int mode;
    public final HtmlViewWrapper target;
    public final String position;
    public final String rewardKey;
    public final String rewardValue;
    public final String label;
    public final String advertiserId;
    public final String itemId;

    public ConversionRunnable(HtmlViewWrapper target, String position, String rewardKey, String rewardValue, String label, String advertiserId, String itemId, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.rewardKey = rewardKey;
        this.rewardValue = rewardValue;
        this.label = label;
        this.advertiserId = advertiserId;
        this.itemId = itemId;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0: {
                // Each of the three parses falls back to 0 on its own and only logs the failure,
                // so bad input never stops the event. For example, position "3", rewardKey "abc"
                // and rewardValue null give 3, 0 and 0.
                int posIndex = 0;
                try {
                    posIndex = Integer.parseInt(position);
                } catch (Exception e) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Error when trying to parse positionIndex: ");
                    AdRequestFactory.logException(e, sb, "n");
                }

                int rewardKeyNumber = 0;
                try {
                    rewardKeyNumber = Integer.parseInt(rewardKey);
                } catch (Exception e) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Error when trying to parse rewardKey: ");
                    AdRequestFactory.logException(e, sb, "n");
                }

                int rewardValueNumber = 0;
                try {
                    rewardValueNumber = Integer.parseInt(rewardValue);
                } catch (Exception e) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Error when trying to parse rewardValue: ");
                    AdRequestFactory.logException(e, sb, "n");
                }

                final DurationEvent event = new DurationEvent();
                final EventManager eventManager = EventManager.getInstance(target.getContext());
                final Context context = target.getContext();
                try {
                    event.putString("ItemID", itemId);
                    event.putString("AdvertiserID", advertiserId);
                    // The parsed numbers go into generic int fields, while itemId and advertiserId
                    // are stored as the raw strings.
                    event.putInt(posIndex, "ItemIndex");
                    event.putInt(rewardKeyNumber, "intField");
                    event.putInt(rewardValueNumber, "intField2");
                    // Any failure while filling or sending the event is caught and logged, so run
                    // does not throw from this branch.
                    eventManager.logBannerEvent(context, target.widgetType, target.styleId, 0, event, "Sponsored Content", "Conversion", label);
                } catch (Exception e) {
                    Logger.error("Error on EventManager logSponsoredConversionEvent " + e.getMessage());
                }
                return;
            }
            // Here only the position string is parsed. rewardKey and rewardValue stay strings and
            // become the item's key and value.
            default: {
                int posIndex = 0;
                try {
                    posIndex = Integer.parseInt(position);
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Error when trying to parse item index: ");
                    AdRequestFactory.logException(e, sb, "n");
                }

                final ContentItem item = new ContentItem();
                item.key = rewardKey;
                item.title = "";
                item.value = rewardValue;
                item.source = EventSource.PROMOTED_PLAY_APPLICATION;
                item.label = label;
                item.enabled = true;
                // If the activity reference is unset or has been cleared, the item is built but
                // nothing is opened and nothing is logged.
                if (target.focusedActivityRef != null && target.focusedActivityRef.get() != null) {
                    AdUtils.openItem(target.focusedActivityRef.get(), item, advertiserId, itemId, posIndex, false, null);
                }
            }
        }
    }
}
