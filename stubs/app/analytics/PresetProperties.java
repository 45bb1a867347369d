// Stand-in for the analytics SDK's preset properties: none is disabled.
package app.analytics;

import java.util.HashSet;
import java.util.Set;

public class PresetProperties {

    public static final Set<String> disabledProperties = new HashSet<>();
}
