// Stand-in for the language runtime's renamed string function startsWith.
package regexutil;

public final class StringUtils {

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
