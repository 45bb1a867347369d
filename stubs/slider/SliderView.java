// Stand-in for the layout library's slider view.
package slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class SliderView extends View {

    public SliderView(Context context) {
        super(context);
    }

    public Drawable getActiveTickMarkDrawable() {
        return null;
    }

    public Drawable getInactiveTickMarkDrawable() {
        return null;
    }

    public float getMaxValue() {
        return 0;
    }

    public float getMinValue() {
        return 0;
    }
}
