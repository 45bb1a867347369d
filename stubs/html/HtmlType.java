// Stand-in for the kids' ad SDK's HTML page types, with their numeric ids.
package html;

import java.util.HashMap;
import java.util.Map;

public enum HtmlType {
    NONE, VAST, MRAID, DOUBLE_CLICK, SUPER_AWESOME, JAVASCRIPT;

    public static final Map<HtmlType, Integer> idByType = new HashMap<>();
    public static final Map<Integer, HtmlType> typeById = new HashMap<>();

    static {
        for (HtmlType type : values()) {
            idByType.put(type, type.ordinal());
            typeById.put(type.ordinal(), type);
        }
    }
}
