// Stand-in for a renamed task continuation and deferred callback of the messaging client.
package androidx.constraintlayout.core.state;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import inject.DeferredHandler;
import inject.Provider;

public class a_2 implements Continuation, DeferredHandler {
    public a_2(Object owner, int kind) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }

    @Override
    public void handle(Provider provider) {
    }
}
