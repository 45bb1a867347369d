// Stand-in for the HTTP client's call.
package net;

public interface PendingCall {
}
