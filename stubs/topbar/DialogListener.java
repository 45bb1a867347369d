// Stand-in for the kids' ad SDK's top bar listener: a type only.
package topbar;

public interface DialogListener {
}
