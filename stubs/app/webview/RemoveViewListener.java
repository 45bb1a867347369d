// Stand-in for the kids' ad SDK's remove-view listener: a type only.
package app.webview;

public interface RemoveViewListener {
}
