// Stand-in for the analytics SDK's internal executor.
package com.yandex.metrica.impl.ob;

public interface rn {
    void execute(Runnable runnable);
}
