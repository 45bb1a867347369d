// Stand-in for the kids' ad SDK's rounded card view.
package widgets;

import android.content.Context;

import androidx.cardview.widget.CardView;

public class RoundedCardView extends CardView {

    public RoundedCardView(Context context) {
        super(context);
    }
}
