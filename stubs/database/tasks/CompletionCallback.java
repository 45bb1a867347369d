// Stand-in for the realtime database client's completion listener.
package database.tasks;

public interface CompletionCallback {
}
