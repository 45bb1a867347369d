// Stand-in for the image loader's option cache-key updater: only the member this project overrides.
package cache;

import java.security.MessageDigest;

public interface KeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
