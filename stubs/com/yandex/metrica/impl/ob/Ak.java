// Stand-in for the analytics SDK's cell info provider.
package com.yandex.metrica.impl.ob;

public class Ak {
    public Vj b() {
        return null;
    }
}
