// Stand-in for the layout library's value validator.
package fields;

public interface ValueValidator {
}
