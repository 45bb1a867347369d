// Stand-in for the realtime database client's complete-child source.
package app.view;

import app.snapshot.EntryIndex;
import app.snapshot.NamedEntry;

public interface ChildSource {

    NamedEntry findNearestKey(EntryIndex index, NamedEntry child, boolean reverse);
}
