// Stand-in for the language runtime's renamed string function endsWith.
package regexutil;

public final class i_2 {

    public static boolean P(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
