// Stand-in for a rounded-corner view helper: only the members this project reads.
package app.widget;

import android.view.View;

public class RoundedView {
    public View view;
}
