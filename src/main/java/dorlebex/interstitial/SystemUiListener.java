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
        // Acts only when the system clears bit 4; then it reapplies the full flag set.
        if((visibility & 4) == 0)
        {
            view.setSystemUiVisibility(5894);
        }
    }
}
