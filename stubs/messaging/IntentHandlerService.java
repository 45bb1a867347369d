// Stand-in for the messaging client's intent service: only the members this project uses.
package messaging;

import android.content.Intent;

public class IntentHandlerService {
    public void handleIntent(Intent intent) {
    }
}
