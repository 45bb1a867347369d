// Stand-in for the JSON layout library's type helpers (the kind of value a field holds).
package reader;

public enum ExtractMode {
    BOOLEAN, DOUBLE, LONG, NUMBER, STRING
}
