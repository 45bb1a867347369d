// Stand-in for the JSON layout library's type helpers (the kind of value a field holds).
package jsonparser;

public final class TypeHelpers {

    public static final Object checkedTypeHelper = null;
    public static final Object defaultedTypeHelper = null;
    public static final Object fallbackTypeHelper = null;
    public static final Object limitedTypeHelper = null;
    public static final Object plainTypeHelper = null;
    public static final Object validatedTypeHelper = null;
}
