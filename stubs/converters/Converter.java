// Stand-in for the layout library's value converter.
package converters;

public interface Converter {
}
