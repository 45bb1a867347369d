// Stand-in for the tab layout's theme colours.
package theme;

public final class ThemeColors {

    public static int primary;
}
