// Stand-in for the HTTP client's response body.
package app.response;

public class ResponseBody {
}
