/*
 * Turns a two-argument callback into a static call that also carries a stored adapter and scale.
 * Kind 0 casts the target and the ad to one pair of types and calls a. Any other kind casts them
 * to a second pair and calls b. If the kind does not match the target's real type, the call fails
 * with a ClassCastException.
 */
package app.listeners;

import com.my.target.f2_2;
import com.my.target.j2_2;
import com.my.target.l_2;
import com.my.target.n2_2;
import com.my.target.n4_2;
import com.my.target.o_2;
import com.my.target.r2_2;

public final class CallbackListener implements l_2.b_2 {

   
    public final n4_2 adapter;
    public final float scale;
    public final Object target;
    public final int kind;

    

    public CallbackListener(Object target, n4_2 adapter, float scale, int kind) {
        this.kind = kind;
        this.target = target;
        this.adapter = adapter;
        this.scale = scale;
    }

    @Override
    public final void a(o_2 ad, String reason) {
          switch (kind) {
            case 0: {
                
              com.my.target.f2_2.a((f2_2)target, adapter, scale, (j2_2)ad,  reason);
                return;
            }
            
            default: {

               com.my.target.n2_2.b((n2_2)target, adapter, scale, (r2_2)ad, reason);
                return;
            }

         
        }
        
    }
}
