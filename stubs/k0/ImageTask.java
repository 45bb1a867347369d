// Stand-in for the ad SDK's image task.
package k0;

public class ImageTask {
}
