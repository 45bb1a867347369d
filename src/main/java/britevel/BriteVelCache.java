/*
 * Keeps an ArrayMap of patch entries keyed by tag; clearing looks up the entry for a tag and
 * passes it to a.a_2.v.
 */
package britevel;

import androidx.collection.ArrayMap;

import kotlin.jvm.internal.Intrinsics;

public final class BriteVelCache {
    public final ArrayMap patches = new ArrayMap<>();

    public BriteVelCache() {
    }

    public final void clearPatch(nb.a_2 tag, String patchId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        a.a_2.v(this.patches.get(tag));
    }
}
