// Stand-in for the analytics SDK's cell info: only the members this project calls.
package com.yandex.metrica.impl.ob;

public class Vj {
    public String m() {
        return null;
    }

    public String n() {
        return null;
    }

    public Integer l() {
        return null;
    }

    public Integer k() {
        return null;
    }

    public Integer b() {
        return null;
    }

    public Integer e() {
        return null;
    }

    public Integer p() {
        return null;
    }
}
