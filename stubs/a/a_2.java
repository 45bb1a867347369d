// Stand-in for an outlined helper of the layout library: takes a value and ignores it.
package a;

public final class a_2 {

    public static void v(Object value) {
    }
}
