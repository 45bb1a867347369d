// Stand-in for the ad measurement SDK's ad session: only the members this project calls.
package com.iab.omid.library.kidoznet.adsession;

public abstract class AdSession {

    public abstract void start();

    public abstract void finish();
}
