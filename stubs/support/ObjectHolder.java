// Stand-in for the image loader's renamed one-value holder.
package support;

public class ObjectHolder {
    public Object value;

    public ObjectHolder(int kind) {
    }
}
