// Stand-in for the JSON layout library's parsing environment: it has no logger.
package parsing;

public class ParsingEnvironment {

    public Object scope() {
        return null;
    }
}
