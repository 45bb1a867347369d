// Stand-in for the tab layout's pager.
package tabs;

public class TabPager {

    public Object controller;
    public Pager viewPager;

    public static class Pager {

        public void setCurrentItem(int position) {
        }
    }
}
