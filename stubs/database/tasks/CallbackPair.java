// Stand-in for the realtime database client's task/callback pair: only the members this project calls.
package database.tasks;

public class CallbackPair {

    public Object callback;
}
