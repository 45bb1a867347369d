// Stand-in for the layout library's variable change callback.
package callbacks;

public interface ChangeCallback {
}
