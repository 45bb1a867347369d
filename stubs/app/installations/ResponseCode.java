// Stand-in for the installations client's token response code.
package app.installations;

public enum ResponseCode {
    OK, BAD_CONFIG, AUTH_ERROR
}
