// Stand-in for the language runtime's renamed two-argument function type.
package jf;

public interface p_2 {
}
