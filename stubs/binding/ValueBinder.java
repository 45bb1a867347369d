// Stand-in for the layout library's two-way variable binder: it binds nothing.
package binding;

import views.BoundView;

public class ValueBinder {

    public void bind(BoundView view, String text) {
    }
}
