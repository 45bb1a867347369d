package debugger.list;

import android.text.TextUtils;

import com.yodo1.mas.debugger.integration.items.Yodo1MasDebuggerIntegrationItem;
import com.yodo1.mas.debugger.integration.items.Yodo1MasDebuggerIntegrationItemAdMob;
import com.yodo1.mas.debugger.integration.items.Yodo1MasDebuggerIntegrationItemApplovin;
import com.yodo1.mas.debugger.integration.items.Yodo1MasDebuggerIntegrationItemInMob;
import com.yodo1.mas.debugger.integration.items.Yodo1MasDebuggerIntegrationItemIronSource;
import com.yodo1.mas.debugger.integration.items.Yodo1MasDebuggerIntegrationItemMintegral;
import com.yodo1.mas.debugger.integration.items.Yodo1MasDebuggerIntegrationItemUnityAds;
import com.yodo1.mas.debugger.integration.items.Yodo1MasDebuggerIntegrationItemVungle;
import com.yodo1.mas.debugger.integration.items.Yodo1MasDebuggerIntegrationItemYodo1;
import com.yodo1.mas.debugger.main.Yodo1MasDebuggerActivity;
import com.yodo1.mas.helper.Yodo1MasHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;

import ads.consent.ConsentSettings;
import utils.ApiClient;

/**
 * Action 0 builds every row and then posts this class again with action 1 through runOnUiThread;
 * any non-zero action runs that second step.
 */
public final class InfoLoader implements Runnable {
	public final int action;
	public final Yodo1MasDebuggerActivity activity;

	public InfoLoader(Yodo1MasDebuggerActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	public void run() {
		switch (this.action) {
			default:
				activity.g.dismiss();
				this.activity.d.notifyDataSetChanged();
				break;
			case 0:
				// Both lists are cleared first, so running action 0 again rebuilds the rows
				// instead of appending duplicates.
				this.activity.e.clear();
				this.activity.d.items.clear();
				DebuggerAdapter debuggerAdapter = this.activity.d;
				debuggerAdapter.items.add(new HeaderItem("App Base Info"));
				String appKey = Yodo1MasHelper.f().j;
				debuggerAdapter.items.add(new DebuggerItem("app_key", "AppKey", appKey, null));
				appKey = "";

				// If the package name lookup throws, the row shows an empty string.
				try {
					appKey = this.activity.getApplicationContext().getPackageName();
				} catch (Exception ignored) {
				}

				debuggerAdapter.items.add(new DebuggerItem("bundle_id", "Bundle ID", appKey, null));
				// Stays null when the value is missing, lacks "is_lasted" or fails to parse, so
				// that row has no status.
				String versionStatus = null;
				if (this.activity.f != null && this.activity.f.has("is_lasted")) {
					try {
						if (this.activity.f.getBoolean("is_lasted")) {
							versionStatus = "yodo1_mas_check_pass";
						} else {
							versionStatus = "yodo1_mas_check_warn";
						}
					} catch (JSONException e) {
						e.printStackTrace();
						versionStatus = null;
					}
				}

				appKey = ApiClient.getAppVersion(this.activity);
				debuggerAdapter.items.add(new DebuggerItem("app_version", "App Version", appKey, versionStatus));
				appKey = null;
				// The IP row shows null when the value is missing or unreadable.
				if (this.activity.f != null && this.activity.f.has("ip")) {
					try {
						appKey = this.activity.f.getString("ip");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				debuggerAdapter.items.add(new DebuggerItem("ip", "IP", appKey, null));
				String adId = Yodo1MasHelper.f().k("YODO1_GAID");
				// An empty or null advertising id is marked with a warning status.
				if (TextUtils.isEmpty(adId)) {
					appKey = "yodo1_mas_check_warn";
				} else {
					appKey = "yodo1_mas_check_pass";
				}

				debuggerAdapter.items.add(new DebuggerItem("google_advertising_id", "GAID", adId, appKey));
				// Only the exact string "On" counts; a missing setting reads as False.
				if ("On".equals(Yodo1MasHelper.f().d.get("YODO1_TEST_DEVICE"))) {
					appKey = "True";
				} else {
					appKey = "False";
				}

				debuggerAdapter.items.add(new DebuggerItem("test_device", "Test Device", appKey, null));
				if ("On".equals(Yodo1MasHelper.f().d.get("YODO1_TEST_MODE"))) {
					appKey = "On";
				} else {
					appKey = "Off";
				}

				debuggerAdapter.items.add(new DebuggerItem("test_mode", "Test Mode", appKey, null));
				debuggerAdapter.items.add(new HeaderItem("SDK Integration"));

				appKey = "MAS SDK Version";
				adId = Yodo1MasHelper.f().i();
				debuggerAdapter.items.add(new DebuggerItem("mas_sdk_version", appKey, adId, "yodo1_mas_check_warn"));
				appKey = ApiClient.getMetaData(this.activity.getApplicationContext(), "MAS_SDK_TYPE", "mas_sdk");
				ArrayList integrationItems;
				// An empty or unrecognised MAS_SDK_TYPE falls back to the default item list.
				if (!TextUtils.isEmpty(appKey)) {
					switch (appKey) {
						case "mas_gp_lite":
							integrationItems = new ArrayList();
							integrationItems.add(new Yodo1MasDebuggerIntegrationItemAdMob(this.activity));
							integrationItems.add(new Yodo1MasDebuggerIntegrationItemApplovin(this.activity));
							integrationItems.add(new Yodo1MasDebuggerIntegrationItemIronSource(this.activity));
							integrationItems.add(new Yodo1MasDebuggerIntegrationItemMintegral(this.activity));
							integrationItems.add(new Yodo1MasDebuggerIntegrationItemUnityAds(this.activity));
							integrationItems.add(new Yodo1MasDebuggerIntegrationItemYodo1(this.activity));
							break;
						case "mas_gp_family":
							integrationItems = new ArrayList();
							integrationItems.add(new Yodo1MasDebuggerIntegrationItemAdMob(this.activity));
							integrationItems.add(new Yodo1MasDebuggerIntegrationItemIronSource(this.activity));
							integrationItems.add(new Yodo1MasDebuggerIntegrationItemInMob(this.activity));
							integrationItems.add(new Yodo1MasDebuggerIntegrationItemUnityAds(this.activity));
							integrationItems.add(new Yodo1MasDebuggerIntegrationItemVungle(this.activity));
							integrationItems.add(new Yodo1MasDebuggerIntegrationItemYodo1(this.activity));
							break;
						default:
							integrationItems = Yodo1MasDebuggerIntegrationItem.g(this.activity);
					}
				} else {
					integrationItems = Yodo1MasDebuggerIntegrationItem.g(this.activity);
				}

				// Items whose g equals 2 are left out of the list.
				Iterator itemIterator = integrationItems.iterator();

				while (itemIterator.hasNext()) {
					Yodo1MasDebuggerIntegrationItem ingrationItem = (Yodo1MasDebuggerIntegrationItem) itemIterator.next();
					if (ingrationItem.g != 2) {
						this.activity.e.add(ingrationItem);
					}
				}
				// Status is Success only if at least one item was kept and none has d equal to 1;
				// an empty list reports Fail.
				boolean integrated;
				if (this.activity.e.size() > 0) {
					integrated = true;
				} else {
					integrated = false;
				}

				Iterator checkIterator = this.activity.e.iterator();

				while (checkIterator.hasNext()) {
					Yodo1MasDebuggerIntegrationItem checkedItem = (Yodo1MasDebuggerIntegrationItem) checkIterator.next();
					if (checkedItem.d == 1 || checkedItem.g == 2) {
						integrated = false;
						break;
					}
				}

				if (integrated) {
					appKey = "Success";
				} else {
					appKey = "Fail";
				}

				if (integrated) {
					adId = "yodo1_mas_check_pass";
				} else {
					adId = "yodo1_mas_check_error";
				}

				// ItemClickListener matches the key "integration_status" to open the integration
				// screen, so the key must not change.
				debuggerAdapter.items.add(new DebuggerItem("integration_status", "Integration Status", appKey, adId));
				Yodo1MasHelper.f();
				// This row always shows Off.
				appKey = "Off";
				debuggerAdapter.items.add(new DebuggerItem("privacy_dialog", "Privacy Dialog", appKey, null));
				Yodo1MasHelper.f();
				ConsentSettings consentSettings = ConsentSettings.getInstance();
				consentSettings.loadCoppa();
				Boolean coppa = (Boolean) consentSettings.coppa;
				if (coppa != null) {
					coppa.booleanValue();
				}

				ConsentSettings settings = ConsentSettings.getInstance();
				settings.loadCoppa();
				Boolean coppaValue = (Boolean) settings.coppa;
				// A null consent value shows "No value set" instead of true or false.
				if (coppaValue == null) {
					appKey = "No value set";
				} else {
					appKey = coppaValue.toString();
				}

				debuggerAdapter.items.add(new DebuggerItem("coppa_value", "COPPA Value", appKey, null));
				consentSettings = ConsentSettings.getInstance();
				consentSettings.loadGdpr();
				Boolean gdpr = (Boolean) consentSettings.gdpr;
				String gdprText;
				if (gdpr == null) {
					gdprText = "No value set";
				} else {
					gdprText = String.valueOf(gdpr);
				}

				debuggerAdapter.items.add(new DebuggerItem("gdpr_value", "GDPR Value", gdprText, null));
				settings = ConsentSettings.getInstance();
				settings.loadCcpa();
				Boolean ccpa = (Boolean) settings.ccpa;
				if (ccpa != null) {
					appKey = ccpa.toString();
				} else {
					appKey = "No value set";
				}

				debuggerAdapter.items.add(new DebuggerItem("ccpa_value", "CCPA Value", appKey, null));
				Yodo1MasHelper.f();
				// Posted last, only after every row has been added.
				this.activity.runOnUiThread(new InfoLoader(this.activity, 1));
				break;
		}
	}
}
