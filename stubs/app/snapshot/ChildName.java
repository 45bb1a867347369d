// Stand-in for the realtime database client's child key: only the members this project calls.
package app.snapshot;

public class ChildName {

    public String name;
}
