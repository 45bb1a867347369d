// Stand-in for the image loader's thread factory.
package threading;

import java.util.concurrent.ThreadFactory;

public class LoaderThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r);
    }
}
