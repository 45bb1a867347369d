// Stand-in for an ad SDK's ad item: its index, payload and the tracker it reports to.
package ads;

public class AdItem {

    public Controller controller;
    public int index;
    public Object payload;

    public static class Controller {
        public Tracker tracker;
    }

    public static class Tracker {

        public void update(int index, int status, boolean finished) {
        }

        public void markShown(int index) {
        }

        public void markClicked(int index) {
        }

        public void flush() {
        }
    }
}
