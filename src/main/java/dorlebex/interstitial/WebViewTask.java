/*
 * Runs one action on a DorlebexAdActivity's c field: action 1 passes "javascript:startAd();" to
 * c.b, and any other action calls bringToFront on c.
 */
package dorlebex.interstitial;

import com.dorlebex.sdk.api.ui_views.interstitial.DorlebexAdActivity;

public final class WebViewTask implements Runnable
{
    public final int action;
    public final DorlebexAdActivity activity;

    public WebViewTask(DorlebexAdActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        // Every value except 1 goes to default; case 1 is last, so its missing break has no
        // effect.
        switch(action)
        {
        default: 
            activity.c.bringToFront();
            break;
        case 1: 
            activity.c.b("javascript:startAd();");
        }
    }
}
