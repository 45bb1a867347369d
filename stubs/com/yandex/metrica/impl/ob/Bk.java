// Stand-in for the analytics SDK's cell info listener.
package com.yandex.metrica.impl.ob;

public interface Bk {
    void a(Ak provider);
}
