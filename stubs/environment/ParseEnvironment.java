// Stand-in for the JSON layout library's parsing environment: it has no logger.
package environment;

public class ParseEnvironment {

    public Object logger() {
        return null;
    }

    public Object getLogger() {
        return null;
    }

    public Object scope() {
        return null;
    }
}
