// Stand-in for the event transport's scheduler config value.
package app.scheduler;

import java.util.Set;

public class ConfigValue {
    public ConfigValue(Long delta, Long maxAllowedDelay, Set flags) {
    }
}
