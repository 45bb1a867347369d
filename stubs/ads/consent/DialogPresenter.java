// Stand-in for the ad SDK's privacy dialog.
package ads.consent;

public class DialogPresenter {
}
