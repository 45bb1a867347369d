// Stand-in for the JSON layout library's value converters.
package types;

public enum ValueType {
    TO_BOOLEAN, TO_DOUBLE, TO_LONG, TO_NUMBER
}
