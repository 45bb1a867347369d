// Stand-in for the UI components' bottom sheet insets listener: only the fields this project reads.
package r6;

import com.google.android.material.internal.u_2;

public class BottomSheetSettings implements u_2 {
    public BottomSheetBehavior behavior;
    public boolean updateGestureInset;
}
