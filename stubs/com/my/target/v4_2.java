// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import java.util.Map;

public class v4_2 {
    public interface a_2 {
        void a(Map params);
    }
}
