// Stand-in for the language runtime's renamed one-argument function type.
package jf;

public interface l_2 {

    Object invoke(Object value);
}
