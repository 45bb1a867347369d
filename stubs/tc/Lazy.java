// Stand-in for the language runtime's renamed lazy value type.
package tc;

public interface Lazy {
}
