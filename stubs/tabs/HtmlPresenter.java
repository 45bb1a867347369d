// Stand-in for the tab layout's tab selection listener.
package tabs;

public interface HtmlPresenter {

    void deselectPage(Tab tab);

    void refresh();

    void selectPage(Tab tab);
}
