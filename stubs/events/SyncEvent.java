// Stand-in for the kids' ad SDK's event to sync: a type only.
package events;

public class SyncEvent {
}
