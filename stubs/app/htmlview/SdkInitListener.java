// Stand-in for the kids' ad SDK's init listener: a type only.
package app.htmlview;

public interface SdkInitListener {
}
