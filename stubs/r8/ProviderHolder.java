// Stand-in for the app components' provider of a deferred component.
package r8;

public interface ProviderHolder {
}
