// Stand-in for the layout library's drop-down select view.
package dropdown;

public class DropdownView {

    public DropdownPopup popup;
}
