// Stand-in for the JSON writer library's escape table: only the member this project reads.
package p2;

public class JsonEscaper {
    public static final String[] REPLACEMENT_CHARS = new String[128];
}
