/*
 * One Runnable class whose kind selects a deferred task on the stored target. Depending on kind,
 * it forwards to a method of the target's class, releases a layout's children, clears a tracker's
 * scheduled flag, applies a pending update, requests layout, or starts an interstitial or rewarded
 * ad. Any other kind reloads the banner configurations held by a shared helper.
 */
package app.listeners;

import android.view.View;

import androidx.core.view.ViewGroupKt;

import com.my.target.l2_2;
import com.my.target.l7_2;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import container.ReleasableLayout;
import container.VisibilityTracker;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import widgets.LayoutView;

import updates.DeferredUpdater;

import utils.CastHelper;

import app.util.DateFormatter;

import client.ApiClient;

import logging.SdkLogger;

public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
       
                 switch (kind) {
           
                    case 0: {

                          ((l2_2)target).a();
                        return;
                     }
            

           
             case 1: {

                 com.my.target.l7_2.b((l7_2)target);
                 return;
            }
           

                case 2: {
                    ReleasableLayout layout = (ReleasableLayout) target;
                    // Every child goes through the layout's release visitor before removeAllViews,
                    // because once removed the children can't be reached through the layout.
                    Iterator iterator = ViewGroupKt.getChildren(layout).iterator();
                    while (iterator.hasNext()) {
                        ApiClient.visitView(layout.getReleaseViewVisitor$div_release(), (View) iterator.next());
                    }
                    layout.removeAllViews();
                    return;
                }
           
                case 3: {
                VisibilityTracker tracker = (VisibilityTracker) target;
                // Only the flag is reset; no other tracker state changes.
                tracker.scheduled = false;
                return;
                }
           
              case 4: {
               DeferredUpdater updater = (DeferredUpdater) target;
                // The stored value is applied only while an update is pending, and the flag is
                // cleared either way, so two runs in a row apply it at most once.
                if (updater.pending) {
                    updater.apply(updater.value, true);
                }
                updater.pending = false;
                return;
              }
            
                case 5: {
                ((LayoutView) target).requestLayout();
                return;
                }
            
                 case 6: {

                com.yandex.mobile.ads.interstitial.InterstitialAd.b((InterstitialAd)target);
                 return;
                }

                 case 7: {

                  com.yandex.mobile.ads.rewarded.RewardedAd.a((RewardedAd)target);
                 return;

                }

                default: {
                // The enabled flag is switched off before the set is read, so a second run returns
                // at once even when the set was empty. A null or empty set stops here.
                if (!DateFormatter.getInstance().enabled) {
                    return;
                }

                DateFormatter.getInstance().enabled = false;


                DateFormatter yodo1MasBannerHelper = DateFormatter.getInstance();
                Set set = (Set) yodo1MasBannerHelper.valueB;

                if (set == null || set.size() == 0) {
                    return;
                }

                // The loop iterates over a LinkedHashSet copy that keeps the original order, not
                // over the shared set.
                Set bannerConfigSet = new LinkedHashSet((Set) yodo1MasBannerHelper.valueB);
                SdkLogger.log("[Yodo1MasBannerHelper]", "reLoadBannerAd: bannerConfigSet size : " + bannerConfigSet.size());

                Iterator iterator = bannerConfigSet.iterator();
                if (iterator.hasNext()) {
                  CastHelper.cast(iterator.next());
                  // always throws here
                  throw null;
                }
                return;
                }
           
             
        }
    }
}
