// Stand-in for the tab layout's page controller: its router opens nothing.
package markup;

import navigation.Destination;

public class MarkupController {

    public Object renderer;
    public Router router;
    public Object host;

    public static class Router {

        public void open(Object host, Destination destination, Object options) {
        }
    }
}
