/*
 * Builds and refreshes the debugger's main list in two steps. Action 0 clears the activity's e
 * list and the adapter's items, then refills them with an app info section, an SDK integration
 * section and consent values. It then posts a runnable with action 1 through runOnUiThread. Any
 * other action calls dismiss on the activity's g and then notifyDataSetChanged, so the adapter
 * learns of the new rows only in that second step.
 */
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

public final class InfoLoader implements Runnable {
	/**
	 * 0 rebuilds the list; every other value only finishes the refresh.
	 */
	public final int action;
	public final Yodo1MasDebuggerActivity activity;

	public InfoLoader(Yodo1MasDebuggerActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	public void run() {
		switch (this.action) {
			default:
				// Reached through runOnUiThread at the end of action 0, so dismiss and
				// notifyDataSetChanged run on the UI thread after all rows have been added.
				activity.g.dismiss();
				this.activity.d.notifyDataSetChanged();
				break;
			case 0:
				// Both lists are cleared first so that repeated runs do not append duplicate rows
				// or integration items.
				this.activity.e.clear();
				this.activity.d.items.clear();
				DebuggerAdapter debuggerAdapter = this.activity.d;
				debuggerAdapter.items.add(new HeaderItem("App Base Info"));
				String value = Yodo1MasHelper.f().j;
				debuggerAdapter.items.add(new DebuggerItem("app_key", "AppKey", value, null));
				value = "";

				// If the package name cannot be read, the Bundle ID row shows an empty string.
				try {
					value = this.activity.getApplicationContext().getPackageName();
				} catch (Exception ignored) {
				}

				debuggerAdapter.items.add(new DebuggerItem("bundle_id", "Bundle ID", value, null));
				String versionStatus = null;
				// The version row's icon comes from the is_lasted flag in the activity's f: true
				// gives the pass icon and false the warn icon. A missing flag, a null f or a parse
				// error leaves the row without an icon.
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

				value = ApiClient.getAppVersion(this.activity);
				debuggerAdapter.items.add(new DebuggerItem("app_version", "App Version", value, versionStatus));
				// IP stays null when absent, and the adapter then displays the text null.
				value = null;
				if (this.activity.f != null && this.activity.f.has("ip")) {
					try {
						value = this.activity.f.getString("ip");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				debuggerAdapter.items.add(new DebuggerItem("ip", "IP", value, null));
				String adId = Yodo1MasHelper.f().k("YODO1_GAID");
				// An empty or missing advertising ID gets the warn icon; the ID itself is still
				// the row's detail.
				if (TextUtils.isEmpty(adId)) {
					value = "yodo1_mas_check_warn";
				} else {
					value = "yodo1_mas_check_pass";
				}

				debuggerAdapter.items.add(new DebuggerItem("google_advertising_id", "GAID", adId, value));
				// Only the exact string On counts as enabled; a missing key or any other value
				// gives False.
				if ("On".equals(Yodo1MasHelper.f().d.get("YODO1_TEST_DEVICE"))) {
					value = "True";
				} else {
					value = "False";
				}

				debuggerAdapter.items.add(new DebuggerItem("test_device", "Test Device", value, null));
				if ("On".equals(Yodo1MasHelper.f().d.get("YODO1_TEST_MODE"))) {
					value = "On";
				} else {
					value = "Off";
				}

				debuggerAdapter.items.add(new DebuggerItem("test_mode", "Test Mode", value, null));
				debuggerAdapter.items.add(new HeaderItem("SDK Integration"));

				value = "MAS SDK Version";
				adId = Yodo1MasHelper.f().i();
				debuggerAdapter.items.add(new DebuggerItem("mas_sdk_version", value, adId, "yodo1_mas_check_warn"));
				// The SDK type read from manifest metadata picks which integration items to check.
				// Two known types use fixed lists of six items each, and any other type or an
				// empty one falls back to the list built by the integration item class's static g.
				value = ApiClient.getMetaData(this.activity.getApplicationContext(), "MAS_SDK_TYPE", "mas_sdk");
				ArrayList integrationItems;
				if (!TextUtils.isEmpty(value)) {
					switch (value) {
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

				Iterator itemIterator = integrationItems.iterator();

				while (itemIterator.hasNext()) {
					Yodo1MasDebuggerIntegrationItem integrationItem = (Yodo1MasDebuggerIntegrationItem) itemIterator.next();
					// e only receives items whose g is not 2; this is the list ItemClickListener
					// later passes to the integration screen.
					if (integrationItem.g != 2) {
						this.activity.e.add(integrationItem);
					}
				}
				boolean integrated;
				// Status starts as Success only if at least one item was kept, and drops to Fail
				// at the first item with d equal to 1 or g equal to 2. Example: three kept items
				// where the second has d 1 give Fail with the error icon, and an empty list also
				// gives Fail.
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
					value = "Success";
				} else {
					value = "Fail";
				}

				if (integrated) {
					adId = "yodo1_mas_check_pass";
				} else {
					adId = "yodo1_mas_check_error";
				}

				debuggerAdapter.items.add(new DebuggerItem("integration_status", "Integration Status", value, adId));
				Yodo1MasHelper.f();
				value = "Off";
				debuggerAdapter.items.add(new DebuggerItem("privacy_dialog", "Privacy Dialog", value, null));
				Yodo1MasHelper.f();
				ConsentSettings consentSettings = ConsentSettings.getInstance();
				consentSettings.loadCoppa();
				Boolean coppa = (Boolean) consentSettings.coppa;
				if (coppa != null) {
					coppa.booleanValue();
				}

				// Each consent row loads its value before reading it; a null Boolean is shown as
				// No value set, otherwise as true or false.
				ConsentSettings settings = ConsentSettings.getInstance();
				settings.loadCoppa();
				Boolean coppaValue = (Boolean) settings.coppa;
				if (coppaValue == null) {
					value = "No value set";
				} else {
					value = coppaValue.toString();
				}

				debuggerAdapter.items.add(new DebuggerItem("coppa_value", "COPPA Value", value, null));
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
					value = ccpa.toString();
				} else {
					value = "No value set";
				}

				debuggerAdapter.items.add(new DebuggerItem("ccpa_value", "CCPA Value", value, null));
				Yodo1MasHelper.f();
				this.activity.runOnUiThread(new InfoLoader(this.activity, 1));
				break;
		}
	}
}
