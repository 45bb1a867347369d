// Stand-in for the ad SDK's privacy settings: no COPPA, GDPR or CCPA value is ever set.
package ads.consent;

public class ConsentSettings {

    private static final ConsentSettings INSTANCE = new ConsentSettings();

    public Object adIdRestricted;
    public Object coppa;
    public Object gdpr;
    public Object ccpa;
    public boolean coppaAgeRestricted;
    public boolean gdprUserConsent;
    public boolean ccpaDoNotSell;
    public Object activity;
    public Object tracker;
    public Object helper;
    public Object placement;
    public Object initCallback;

    public static ConsentSettings getInstance() {
        return INSTANCE;
    }

    public void load() {
    }

    public void loadCoppa() {
    }

    public void loadGdpr() {
    }

    public void loadCcpa() {
    }
}
