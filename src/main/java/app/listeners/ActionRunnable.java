/*
 * A Runnable that calls one of two methods on the held object: kind 0 calls b(), and any other
 * kind calls c().
 */
package app.listeners;

import com.my.target.u9_2;

public final class ActionRunnable implements Runnable {

    public final u9_2 target;
    public final int kind;


    public ActionRunnable(u9_2 target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                target.b();
                break;
            }

            default: {
                target.c();
                break;
            }
        }

    }

   
}
