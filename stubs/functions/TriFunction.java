// Stand-in for the language runtime's renamed three-argument function type.
package functions;

public interface TriFunction<P1, P2, P3, R> {

    R invoke(P1 first, P2 second, P3 third);
}
