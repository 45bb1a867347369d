// Stand-in for the layout library's error collector.
package errors;

import java.util.ArrayList;
import java.util.List;

public class ErrorCollector {

    public final List errors = new ArrayList();

    public void notifyChanged() {
    }
}
