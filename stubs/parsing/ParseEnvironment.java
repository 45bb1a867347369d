// Stand-in for the JSON layout library's parsing environment: it has no logger.
package parsing;

public class ParseEnvironment {

    public Object getLogger() {
        return null;
    }
}
