// Stand-in for the language runtime's renamed no-argument function type.
package jf;

public interface Factory {

    Object invoke();
}
