// Stand-in for the layout library's tooltip popup.
package popup;

public class DismissiblePopup {

    public void dismiss() {
    }
}
