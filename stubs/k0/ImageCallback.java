// Stand-in for the ad SDK's image attach callback.
package k0;

public interface ImageCallback {
    void onAttached(Object target, HtmlPresenter presenter);
}
