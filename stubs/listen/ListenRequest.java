// Stand-in for the realtime database client's listen error.
package listen;

public class ListenRequest {
}
