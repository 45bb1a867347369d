/*
 * Runnable that detaches the view held in owner.a.e from owner, passes viewId and reason to
 * owner.a.a, and then clears owner.a.
 */
package lorsavo;

public final class ViewRemovalTask
    implements Runnable {

    public final com.ironsource.sdk.c.a_2 owner;
    public final String viewId;
    public final String reason;

    //--

    public ViewRemovalTask(
            com.ironsource.sdk.c.a_2 owner,
            String viewId,
            String reason) {
        
        this.owner = owner;
        this.viewId = viewId;
        this.reason = reason;
    }
    
    @Override
    public final void run() {

        // owner.a is read twice before it is nulled, so this task must run at most once for each
        // value assigned to owner.a.
        owner.removeView(owner.a.e);
        owner.a.a(viewId, reason); 
        owner.a = null;
    }
    
}//ViewRemovalTask
