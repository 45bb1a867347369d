// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

public final class StyleDefaults {

    public static final Object defaultDouble = null;
    public static final RequestLine defaultRequestLine = new RequestLine();
    public static final Object doubleValidator = null;
    public static final Object layoutOptionTypeHelper = null;
    public static final Object styleOptionTypeHelper = null;
}
