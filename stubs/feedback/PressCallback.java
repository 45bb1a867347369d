// Stand-in for the kids' ad SDK's press callback: a type only.
package feedback;

public interface PressCallback {
}
