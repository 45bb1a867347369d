/*
 * Click listener that passes its target and the clicked view to a static method of the target's
 * class: a for kind 0, and c for any other kind.
 */
package app.listeners;

import android.view.View;

import com.my.target.l7_2;

public final class KindClickListener implements View.OnClickListener {
    
    public final int kind;
    public final l7_2 target;


    public KindClickListener(l7_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                l7_2.a(target, v);
                return;
            default:
                l7_2.c(target, v);
                return;
        }
    }
}
