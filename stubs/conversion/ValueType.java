// Stand-in for the JSON layout library's value converters.
package conversion;

public final class ValueType {

    public static final Object BOOLEAN = null;
    public static final Object COLOR = null;
    public static final Object DOUBLE = null;
    public static final Object INT = null;
    public static final Object anyToBoolean = null;
    public static final Object numberToDouble = null;
    public static final Object numberToInt = null;
}
