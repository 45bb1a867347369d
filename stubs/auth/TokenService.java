// Stand-in for the installations client's API: only the members this project calls.
package auth;

import com.google.android.gms.tasks.Task;

public interface TokenService {
    Task getToken();

    Task getId();
}
