/*
 * Captures a loader, its listener, a section, a banner list, an engine, a context and a tracker
 * when built. When the load callback fires, it passes all of them, plus the ad and reason it
 * receives, to one static d method. Carrying these values in the callback lets that static method
 * finish the load using only its arguments. The constructor accepts only an ArrayList, though the
 * field is typed as List.
 */
package app.listeners;

import android.content.Context;

import com.my.target.d7_2;
import com.my.target.l_2;
import com.my.target.q_2;
import com.my.target.z4_2;

import java.util.ArrayList;
import java.util.List;

public final class LoadCallbackListener implements q_2.b_2 {

    public final l_2.b_2 listener;
    public final l_2 loader;
    
    public final z4_2 section;
    public final List banners;
    public final q_2 engine;
    public final Context context;
    public final d7_2 tracker;


    public LoadCallbackListener(l_2 loader,
                                l_2.b_2 listener,
                                z4_2 section,
                                ArrayList banners,
                                q_2 engine,
                                Context context,
                                d7_2 tracker){
        this.loader = loader;
        this.listener = listener;
        this.section = section;
        this.banners = banners;
        this.engine = engine;
        this.context = context;
        this.tracker = tracker;
    }

    @Override
    public final void a(com.my.target.p_2 ad, String reason) {
        // The ad and reason are passed on exactly as received, with no null checks here.
        com.my.target.l_2.d(
                    loader,
                    listener,
                    section,
                    banners,
                    engine,
                    context,
                    tracker,
                    ad,
                    reason
                );
    }
}
