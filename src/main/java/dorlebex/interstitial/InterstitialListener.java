package dorlebex.interstitial;

/**
 * Callbacks for load success, load failure, display, close and error.
 */
public interface InterstitialListener
{
    public abstract void onLoaded();

    public abstract void onFailed();

    public abstract void onShown();

    public abstract void onClosed();

    public abstract void onError();
}
