// Stand-in for the animation library's animatable value.
package app.animatable;

public interface AnimatableValue {
    Object createAnimation();
}
