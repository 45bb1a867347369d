// Stand-in for a renamed abstract collection base of the language runtime.
package cf;

public abstract class f_2 {
}
