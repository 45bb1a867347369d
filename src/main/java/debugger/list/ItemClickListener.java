/*
 * Click handler for a debugger row that opens a detail screen based on the row's key. The
 * integration status row opens the integration list, and an ad-type row with a network name opens
 * that ad type's config screen.
 */
package debugger.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.yodo1.mas.debugger.config.Yodo1MasDebuggerAdsConfigActivity;
import com.yodo1.mas.debugger.integration.Yodo1MasDebuggerIntegrationActivity;
import com.yodo1.mas.debugger.main.Yodo1MasDebuggerActivity;

public final class ItemClickListener implements View.OnClickListener {

  public final DebuggerAdapter adapter;
  public final DebuggerItem item;

  public ItemClickListener(DebuggerAdapter adapter, DebuggerItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  public void onClick(View view) {
    DebuggerAdapter adapter = this.adapter;

    // Without a host set on the adapter, taps do nothing, because the activity to start from is
    // taken from it.
    if (adapter.host != null) {
      Yodo1MasDebuggerActivity activity = (Yodo1MasDebuggerActivity) adapter.host.target;
      DebuggerItem item = this.item;
      Intent intent;
      if ("integration_status".equals(item.key)) {
        intent = new Intent(activity, Yodo1MasDebuggerIntegrationActivity.class);
        intent.putParcelableArrayListExtra("data_source", activity.e);
        activity.startActivity(intent);
      } else {
        String key = item.key;
        boolean isAdType =
            "videoAd".equals(key)
                || "interstitialAd".equals(key)
                || "rewardedInterstitialAd".equals(key)
                || "bannerAd".equals(key)
                || "appOpenAd".equals(key)
                || "nativeAd".equals(key);

        // Example: key bannerAd with a null or empty detail opens nothing; with a network name,
        // the config screen receives both values as the ad_type and ad_network extras.
        if (isAdType & !TextUtils.isEmpty(item.detail) & !"null".equals(item.detail)) {
          intent = new Intent(activity, Yodo1MasDebuggerAdsConfigActivity.class);
          intent.putExtra("ad_type", key);
          intent.putExtra("ad_network", item.detail);
          activity.startActivity(intent);
        }
      }
    }
  }
}
