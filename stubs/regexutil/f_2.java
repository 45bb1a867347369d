// Stand-in for a renamed base class of the language runtime's string functions.
package regexutil;

public abstract class f_2 {
}
