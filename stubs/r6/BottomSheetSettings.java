// Stand-in for the UI components' bottom sheet insets listener: only the fields this project reads.
package r6;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public class BottomSheetSettings implements ViewUtils.OnApplyWindowInsetsListener {
    public BottomSheetBehavior behavior;
    public boolean updateGestureInset;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // Returns insets untouched; Material's listener also updates the behavior.
        return insets;
    }
}
