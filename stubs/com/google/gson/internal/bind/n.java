// Stand-in for an ad SDK callback class (merged by the shrinker into this package): only the members this project uses.
package com.google.gson.internal.bind;

public class n {
    public Object d;

    public n(Object target, int kind) {
    }
}
