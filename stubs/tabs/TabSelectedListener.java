// Stand-in for the tab layout's item selection listener.
package tabs;

public interface TabSelectedListener {

    void onItemSelected(Tab tab);

    void selectPage(Tab tab);
}
