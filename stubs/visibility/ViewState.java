// Stand-in for an ad SDK's view attach state.
package visibility;

public enum ViewState {
    UNKNOWN
}
