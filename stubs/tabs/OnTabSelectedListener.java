// Stand-in for the tab layout's tab selection listener.
package tabs;

public interface OnTabSelectedListener {

    void deselectPage(Tab tab);

    void refresh();

    void selectPage(Tab tab);
}
