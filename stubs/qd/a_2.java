// Stand-in for the layout library's renamed slider text style: size, typeface, x and y offset, colour.
package qd;

import android.graphics.Typeface;

public class a_2 {

    public float a;
    public Typeface b;
    public float c;
    public float d;
    public int e;
}
