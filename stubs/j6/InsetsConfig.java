// Stand-in for the UI components' relative padding of view utils.
package j6;

public class InsetsConfig {
    public int start, end, bottom;
}
