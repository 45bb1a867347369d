// Stand-in for the owner of the ad SDK's top bar.
package host;

public class HostComponent {
}
