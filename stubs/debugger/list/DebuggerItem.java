// Stand-in for the ad SDK's debugger list row.
package debugger.list;

public class DebuggerItem {

    public final String key;
    public final String title;
    public final String detail;
    public final String icon;

    public DebuggerItem(String key, String title, String detail, String icon) {
        this.key = key;
        this.title = title;
        this.detail = detail;
        this.icon = icon;
    }
}
