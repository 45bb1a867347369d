// Stand-in for the layout library's renamed disposable handle.
package yb;

public interface d_2 {

    void cancel();
}
