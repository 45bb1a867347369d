// Stand-in for the event transport's renamed event options.
package config;

public class RequestOptions {
}
