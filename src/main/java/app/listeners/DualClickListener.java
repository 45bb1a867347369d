/*
 * Click listener holding two objects and a kind. Kind 0 passes both objects and the view to a
 * static a method that takes a menu action. Any other kind passes them to a static a method on a
 * different class.
 */
package app.listeners;

import android.view.View;

import com.my.target.common.menu.MenuAction;
import com.my.target.g_2;
import com.my.target.h3_2;
import com.my.target.s3_2;

public final class DualClickListener implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public DualClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
     public final void onClick(View view) {
        switch (kind) {
            case 0: {
                    com.my.target.g_2.a((g_2) first, (MenuAction) second, view);
                    return;
                }
            

            default: {
                com.my.target.s3_2.a((s3_2) first, (h3_2) second, view);
            }
           
        }
        
      }
}
