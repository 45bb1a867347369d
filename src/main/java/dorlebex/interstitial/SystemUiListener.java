package dorlebex.interstitial;

import android.view.View;

public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener
{
    public final View view;

    public SystemUiListener(View view)
    {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility)
    {
        // Acts only when the fullscreen flag is cleared; then it reapplies the full flag set.
        if((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
        {
            view.setSystemUiVisibility(5894);
        }
    }
}
