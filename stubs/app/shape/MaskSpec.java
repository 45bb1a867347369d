// Stand-in for the animation library's mask: only the fields this project reads.
package app.shape;

import app.animatable.AnimatableValue;

public class MaskSpec {
    public AnimatableValue shape;
    public AnimatableValue opacity;
}
