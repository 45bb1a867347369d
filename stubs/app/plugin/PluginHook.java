// Stand-in for an SDK's plugin hook.
package app.plugin;

public interface PluginHook {
}
