// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

public class d2_2 {
    public interface a_2 {
        void a(boolean z);
    }
}
