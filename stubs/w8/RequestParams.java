// Stand-in for the ad SDK's image request parameters: only the fields this project reads.
package w8;

import java.util.concurrent.atomic.AtomicBoolean;

import k0.ImageCallback;
import k0.ImageTask;

public class RequestParams extends ImageTask {
    public AtomicBoolean attached = new AtomicBoolean();
    public ImageCallback callback;
}
