// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

public class u9_2 {
    public void b() {
    }

    public void c() {
    }
}
