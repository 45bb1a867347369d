// Stand-in for the HTTP client's host name lookup.
package lookup;

import java.util.List;

public interface HostLookup {
    List resolveHost(String hostname);
}
