// Stand-in for the realtime database client's registry of live registrations (kept empty here).
package sync;

import java.util.HashMap;
import java.util.Map;

public class RegistrationManager {

    public static final RegistrationManager INSTANCE = new RegistrationManager();

    public final Map registrations = new HashMap();
}
