// Stand-in for an event logger's channel: a type only.
package app.queue;

public class Channel {
}
