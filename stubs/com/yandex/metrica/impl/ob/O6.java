// Stand-in for the analytics SDK's internal callback.
package com.yandex.metrica.impl.ob;

public interface O6 {
    void a();
}
