// Stand-in for the JSON layout library's type helpers (the kind of value a field holds).
package parser;

public enum ExtractMode {
    BOOLEAN, COLOR, DOUBLE, INT, STRING
}
