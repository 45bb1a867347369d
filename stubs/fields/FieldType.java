// Stand-in for the layout library's type helper of a field.
package fields;

public interface FieldType {
}
