// Stand-in for the kids' ad SDK's parental gate click listener: it does nothing.
package solletix;

import android.view.View;

public class OptionOneClickListener implements View.OnClickListener {

    public OptionOneClickListener(SolleTixDialog dialog) {
    }

    @Override
    public void onClick(View view) {
    }
}
