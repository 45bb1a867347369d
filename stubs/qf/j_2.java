// Stand-in for the language runtime's renamed sequence interface.
package qf;

import java.util.Iterator;

public interface j_2 {

    Iterator iterator();
}
