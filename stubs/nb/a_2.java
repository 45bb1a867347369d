// Stand-in for the layout library's renamed data tag of a layout.
package nb;

public class a_2 {
}
