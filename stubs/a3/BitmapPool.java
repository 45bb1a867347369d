// Stand-in for the image loader's bitmap key pool: only the members this project calls.
package a3;

public class BitmapPool extends k2.BasePool {
    public BitmapPool(int kind) {
    }

    @Override
    public Object obtain() {
        return new BitmapRequest();
    }
}
