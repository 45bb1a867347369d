// Stand-in for the JSON layout library's expression value.
package app.value;

public class FieldValue {
}
