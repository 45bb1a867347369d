// Stand-in for the language runtime's renamed platform hooks: the base suppression does nothing.
package suppression;

public class SuppressionStrategy {

    public void suppress(Throwable cause, Throwable exception) {
    }
}
