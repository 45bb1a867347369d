// Stand-in for the language runtime's renamed three-argument function type.
package jf;

public interface q_2<P1, P2, P3, R> {

    R d(P1 first, P2 second, P3 third);
}
