// Stand-in for a text value of the layout library's two-way variable binding.
package app.json.fields;

public class FieldValue {

    public String text;
}
