// Stand-in for the ad SDK's seek bar: a plain view.
package com.yodo1.mas.ui.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import config.OnRangeChangedListener;

public class RangeSeekBar extends View {

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float value) {
    }

    public void setTickMarkTextColor(int color) {
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
    }
}
