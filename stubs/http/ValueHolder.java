// Stand-in for a value holder of the realtime database client's server-value code: only the members this project calls.
package http;

public class ValueHolder {

    public Object value;

    public ValueHolder(Object value, int kind) {
        this.value = value;
    }
}
