// Stand-in for the kids' ad SDK's external app listener: a type only.
package app.webview;

public interface ExternalAppListener {
}
