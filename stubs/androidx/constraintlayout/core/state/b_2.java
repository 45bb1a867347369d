// Stand-in for a renamed helper object of the messaging client.
package androidx.constraintlayout.core.state;

public class b_2 {
    public b_2(int kind) {
    }
}
