// Stand-in for an ad adapter's full-screen listener wrapper.
package adlistener;

public class AdListenerWrapper {

    public AdListenerHolder.EventListener eventListener;
}
