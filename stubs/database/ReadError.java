// Stand-in for the realtime database client's read error.
package database;

public class ReadError extends u7.ReadError {

    private final String message;

    public ReadError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public Exception toException() {
        return new Exception(message);
    }
}
