// Stand-in for the layout library's action handler.
package menu;

public class ActionHandler {
}
