// Stand-in for a view of the layout library bound to a variable.
package views;

public class BoundView {
}
