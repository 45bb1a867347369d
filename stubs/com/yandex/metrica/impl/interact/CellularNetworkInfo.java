// Stand-in for the analytics SDK's cellular network info: only the field this project writes.
package com.yandex.metrica.impl.interact;

public class CellularNetworkInfo {
    public String a;
}
