package debugger.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.yodo1.mas.debugger.config.Yodo1MasDebuggerAdsConfigActivity;
import com.yodo1.mas.debugger.integration.Yodo1MasDebuggerIntegrationActivity;
import com.yodo1.mas.debugger.main.Yodo1MasDebuggerActivity;

/**
 * Opens a detail screen for a tapped row; it does nothing while the adapter has no host.
 */
public final class ItemClickListener implements View.OnClickListener {

  public final DebuggerAdapter adapter;
  public final DebuggerItem item;

  public ItemClickListener(DebuggerAdapter adapter, DebuggerItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  public void onClick(View view) {
    DebuggerAdapter disposable = this.adapter;

    if (disposable.host != null) {
      // The host's target must be the debugger activity or this cast throws.
      Yodo1MasDebuggerActivity activity = (Yodo1MasDebuggerActivity) disposable.host.target;
      DebuggerItem adapter = this.item;
      Intent intent;
      if ("integration_status".equals(adapter.key)) {
        intent = new Intent(activity, Yodo1MasDebuggerIntegrationActivity.class);
        intent.putParcelableArrayListExtra("data_source", activity.e);
        activity.startActivity(intent);
      } else {
        String key = adapter.key;
        boolean isAdType =
            "videoAd".equals(key)
                || "interstitialAd".equals(key)
                || "rewardedInterstitialAd".equals(key)
                || "bannerAd".equals(key)
                || "appOpenAd".equals(key)
                || "nativeAd".equals(key);

        // Ad type rows open only with a real detail; the adapter displays a null detail as the
        // text "null", so that literal is excluded too.
        if (isAdType & !TextUtils.isEmpty(adapter.detail) & !"null".equals(adapter.detail)) {
          intent = new Intent(activity, Yodo1MasDebuggerAdsConfigActivity.class);
          intent.putExtra("ad_type", key);
          intent.putExtra("ad_network", adapter.detail);
          activity.startActivity(intent);
        }
      }
    }
  }
}
