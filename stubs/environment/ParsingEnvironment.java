// Stand-in for the JSON layout library's parsing environment: it has no logger.
package environment;

public class ParsingEnvironment {

    public Object logger() {
        return null;
    }
}
