// Stand-in for the JSON layout library's type helpers (the kind of value a field holds).
package app.json.reader;

public enum ExtractMode {
    BASIC, BOUNDED, OPEN, UNCONVERTED
}
