// Stand-in for an ad SDK hook.
package hooks;

public interface ErrorHook {
}
