// Stand-in for the UI components' bottom sheet behavior with the renamed inset state this project reads and writes.
package r6;

public class BottomSheetBehavior extends com.google.android.material.bottomsheet.BottomSheetBehavior {
    public int l, u, v;
    public boolean n, o, p, r, s, t;

    public void p() {
    }
}
