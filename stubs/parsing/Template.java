// Stand-in for the layout library's JSON template.
package parsing;

public class Template {
}
