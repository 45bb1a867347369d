// Stand-in for the JSON layout library's value converters.
package converters;

public enum ValueConverter {
    NUMBER_TO_DOUBLE, NUMBER_TO_INT, STRING_TO_COLOR, TO_BOOLEAN, TO_DOUBLE, TO_INT
}
