// Stand-in for the JSON layout library's value converters.
package app.value.type;

public enum ValueType {
    BASIC, BOUNDED, OPEN
}
