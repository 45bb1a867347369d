// Stand-in for an ad SDK logging hook.
package hooks;

import diagnostics.SdkLog;

public interface EventHook {
    void attach(SdkLog log);
}
