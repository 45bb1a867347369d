// Stand-in for the image loader's thread settings.
package threading;

import java.util.concurrent.TimeUnit;

public class ThreadSettings {
    public static TimeUnit keepAliveUnit = TimeUnit.SECONDS;
}
