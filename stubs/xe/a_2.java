// Stand-in for the layout library's renamed view creator.
package xe;

public class a_2 {
}
