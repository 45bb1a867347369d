// Stand-in for the JSON layout library's value converters.
package converters;

public final class ValueType {

    public static final ValueType BOOLEAN = new ValueType();
    public static final ValueType COLOR = new ValueType();
    public static final ValueType DOUBLE = new ValueType();
    public static final ValueType INT = new ValueType();
    public static final ValueType NUMBER = new ValueType();
    public static final ValueType STRING = new ValueType();
    public static final ValueType TO_BOOLEAN = new ValueType();
    public static final ValueType TO_DOUBLE = new ValueType();
    public static final ValueType TO_INT = new ValueType();
    public static final ValueType defaultedConverter = new ValueType();
    public static final ValueType fallbackConverter = new ValueType();
    public static final ValueType limitedConverter = new ValueType();
    public static final ValueType plainConverter = new ValueType();
    public static final ValueType validatedConverter = new ValueType();
}
