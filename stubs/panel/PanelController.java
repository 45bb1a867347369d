// Stand-in for the layout library's panel controller and its state store.
package panel;

public class PanelController {

    public StateStore stateStore;

    public static class StateStore {

        public Object state;

        public void setState(PanelState state) {
            this.state = state;
        }
    }
}
