// Stand-in for the JSON layout library's expression value.
package values;

public class FieldValue<T> {
}
