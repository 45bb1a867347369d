// Stand-in for the ad SDK's database helper: only the members this project uses.
package b1;

public class DbHelper {
    public Object database;

    public void ensureOpen() {
    }

    public boolean shouldRethrow() {
        return false;
    }
}
