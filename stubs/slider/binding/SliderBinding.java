// Stand-in for the layout library's slider binder.
package slider.binding;

import errors.ErrorCollector;

public class SliderBinding {

    public ErrorCollector errorCollector;
}
