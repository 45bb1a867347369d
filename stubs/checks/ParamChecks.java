// Stand-in for the language runtime's outlined check of three non-null parameters.
package checks;

public final class ParamChecks {

    public static void checkParams(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        Preconditions.checkNotNullParameter(first, firstName);
        Preconditions.checkNotNullParameter(second, secondName);
        Preconditions.checkNotNullParameter(third, thirdName);
    }
}
