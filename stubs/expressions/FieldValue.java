// Stand-in for the JSON layout library's expression value.
package expressions;

public class FieldValue<T> {
}
