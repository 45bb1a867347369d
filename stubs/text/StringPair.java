// Stand-in for the animation library's string pair.
package text;

public class StringPair {
}
