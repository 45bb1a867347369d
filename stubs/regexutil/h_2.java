// Stand-in for the language runtime's renamed next-delimiter lambda of a string split.
package regexutil;

import jf.p_2;

public class h_2 implements p_2 {
}
