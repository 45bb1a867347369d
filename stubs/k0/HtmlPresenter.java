// Stand-in for the ad SDK's view presenter.
package k0;

public class HtmlPresenter {
}
