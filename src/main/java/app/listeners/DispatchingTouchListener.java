/*
 * Touch listener whose kind picks the handling. Kinds 0 to 2 forward to a static method of the
 * target's class and return its result. Kind 3 dismisses a popup on an outside touch. Other kinds
 * change a TextView's background alpha. The boolean result tells Android whether the touch was
 * consumed.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.my.target.b0_2;
import com.my.target.g5_2;
import com.my.target.p8_2;

import popup.DismissiblePopup;

public final class DispatchingTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public DispatchingTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motion) {
        
        switch (kind) {
           
            case 0: {
                

               return b0_2.a((b0_2.e_2)target, view, motion);
            }
          

       
            case 1: {

               return g5_2.a((g5_2.b_2)target, view, motion);
            }
           

            
            case 2: {

               return p8_2.g((p8_2)target, view, motion);
            }
           

            case 3: {
               DismissiblePopup popup = (DismissiblePopup)target;
           
                // The event is reported as consumed only for a touch outside the popup, after it
                // has been dismissed; every other action returns false.
                if (motion.getAction() == MotionEvent.ACTION_OUTSIDE) {
                   popup.dismiss();
                   return true;
                } else {
                   return false;
                }
            }

            // Any other kind treats the target as a TextView. Its background dims to alpha 204
            // (80% of 255) on press and goes back to 255 on release or cancel. It returns false,
            // so normal click handling still runs.
            default: {
                TextView textView = (TextView) target;
                if (motion.getAction() == MotionEvent.ACTION_DOWN) {
                    // Move events fall through both branches and leave the alpha as it is.
                    DrawableCompat.wrap(textView.getBackground()).setAlpha(204);
                } else if (motion.getAction() == MotionEvent.ACTION_UP
                        || motion.getAction() == MotionEvent.ACTION_CANCEL) {
                    DrawableCompat.wrap(textView.getBackground()).setAlpha(255);
                }
                return false;
            }
            
        }
    }
}
