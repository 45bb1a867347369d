// Stand-in for the UI components' renamed attach-state listener.
package com.google.android.material.textfield;

import android.view.View;

public class n implements View.OnAttachStateChangeListener {
    public n(Object owner, int kind) {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
