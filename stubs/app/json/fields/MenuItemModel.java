// Stand-in for the layout library's menu item of an action.
package app.json.fields;

import expressions.Expression;

public class MenuItemModel {

    public Expression<String> text;
}
