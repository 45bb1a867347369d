/*
 * Confirms the age typed into a dialog and turns it into stored age and privacy flags before ad
 * initialisation continues. An exact "0" shows a toast and leaves the dialog open. Any other text
 * dismisses the dialog, is parsed as an int and, when positive, is saved together with COPPA, GDPR
 * and CCPA flags derived from it, before the helper's m is called.
 */
package ads.consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yodo1.mas.helper.Yodo1MasHelper;

import utils.ApiClient;
import logging.SdkLogger;
import callback.InitCallback;
import app.http.MultiHolder;

public final class AgeDialogClickListener implements View.OnClickListener {

    public final TextView ageInput;
    public final Context context;
    public final Dialog dialog;
    public final ConsentSettings owner;

    public AgeDialogClickListener(TextView ageInput, Activity activity, AlertDialog alertDialog, ConsentSettings owner) {
        this.ageInput = ageInput;
        this.context = activity;
        this.dialog = alertDialog;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only the exact text "0" is rejected here; "00" gets past this check, parses to 0 and so
        // skips both age > 0 blocks.
        if (this.ageInput.getText().toString().equals("0")) {
            Toast.makeText(
                    this.context,
                    ApiClient.getStringRes(this.context, "yodo1_mas_string_uc_select_age"),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        this.dialog.dismiss();
        int age = Integer.parseInt(this.ageInput.getText().toString());
        SdkLogger.log("[Yodo1MasHelper]", "The player's age is " + age);
        Yodo1MasHelper helper = (Yodo1MasHelper) this.owner.helper;
        // The age is saved as a string in the preferences the helper returns from j(g); zero or
        // negative ages are not stored.
        if (age > 0) {
            SharedPreferences.Editor editor = helper.j(helper.g).edit();
            editor.putString("YODO1_USER_AGE", String.valueOf(age));
            editor.commit();
        }
        ConsentSettings settings = ConsentSettings.getInstance();
        if (age > 0) {
            // Derive the COPPA, GDPR and CCPA flags from the age and persist them
            boolean ageRestricted = age < 13;
            boolean userConsent = age >= 16;
            boolean doNotSell = age < 16;
            settings.coppaAgeRestricted = ageRestricted;
            // Each flag is put and committed on its own through the editor held in MultiHolder's
            // second field.
            MultiHolder coppaPrefs = MultiHolder.getSharedInstance();
            ((SharedPreferences.Editor) coppaPrefs.second).putBoolean("YODO1_COPPA_AGE_RESTRICTED", ageRestricted);
            ((SharedPreferences.Editor) coppaPrefs.second).commit();
            settings.gdprUserConsent = userConsent;
            MultiHolder gdprPrefs = MultiHolder.getSharedInstance();
            ((SharedPreferences.Editor) gdprPrefs.second).putBoolean("YODO1_GDPR_USER_CONSENT", userConsent);
            ((SharedPreferences.Editor) gdprPrefs.second).commit();
            settings.ccpaDoNotSell = doNotSell;
            MultiHolder ccpaPrefs = MultiHolder.getSharedInstance();
            ((SharedPreferences.Editor) ccpaPrefs.second).putBoolean("YODO1_CCPA_DO_NOT_SELL", doNotSell);
            ((SharedPreferences.Editor) ccpaPrefs.second).commit();
        }
        // Initialisation continues even when no age was stored, and the final argument is always
        // true.
        Yodo1MasHelper initHelper = (Yodo1MasHelper) this.owner.helper;
        Activity activity = (Activity) this.owner.activity;
        String placement = (String) this.owner.placement;
        initHelper.m(activity, (InitCallback) this.owner.initCallback, placement, true);
    }
}
