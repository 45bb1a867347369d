package britevel;

import androidx.collection.ArrayMap;

public final class BriteVelCache {
    /**
     * Entries are looked up by the view's data tag.
     */
    public final ArrayMap patches = new ArrayMap<>();

    public BriteVelCache() {
    }

    public final void clearPatch(nb.a_2 tag, String patchId) {
        af.a_2.r(tag, "tag");
        a.a_2.v(this.patches.get(tag));
    }
}
