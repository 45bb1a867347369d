// Stand-in for a state object of the layout library's panel: copy$default hands back the given state.
package panel;

public class PanelState {

    /**
     * Returns the same object with no field replaced, while a Kotlin data class copy builds a new
     * one.
     */
    public static PanelState copy$default(PanelState state, boolean first, int second, int third, Object fourth, Object fifth, int mask) {
        return state;
    }
}
