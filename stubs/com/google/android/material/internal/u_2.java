// Stand-in for the UI components' renamed insets listener of view utils.
package com.google.android.material.internal;

public interface u_2 {
}
