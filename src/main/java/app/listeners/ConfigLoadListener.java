/*
 * Stores five untyped values and, when a map of custom parameters arrives, casts them back to
 * their real types and hands them with the map to one static c method. Each field must hold the
 * type it is cast to, or the callback throws a ClassCastException.
 */
package app.listeners;

import android.content.Context;

import com.my.target.q_2;
import com.my.target.v4_2;

import java.util.Map;

public final class ConfigLoadListener implements v4_2.a_2 {
    
    public final Object source;
    public final Object placement;
    public final Object request;
    public final Object context;
    public final Object listener;


     public ConfigLoadListener(Object source,
                               Object placement,
                               Object request,
                               Object context,
                               Object listener) {

        this.source = source;
        this.placement = placement;
        this.request = request;
        this.context = context;
        this.listener = listener;

    }

     @Override
     public final void a(Map customParams) {
      // The arguments go out in a different order from the constructor's: context, request,
      // source, listener, placement, then the map.
      q_2.a_2.c((Context)this.context, 
                (com.my.target.j_2)this.request, 
                (q_2.a_2)this.source, 
                (q_2.b_2)this.listener, 
                (String)this.placement, 
                customParams);
    }

}
