// Stand-in for the language runtime's renamed function taking an int.
package functions;

public interface IntConsumerFunction {

    void invoke(int value);
}
