// Stand-in for the image loader's option set.
package w2;

public class Options {
}
