// Stand-in for the JSON layout library's type helpers (the kind of value a field holds).
package app.runner;

public enum ExtractMode {
    BOOLEAN, DOUBLE, INT
}
