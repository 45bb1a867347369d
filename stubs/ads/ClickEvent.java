// Stand-in for an ad SDK's click details.
package ads;

public class ClickEvent {
}
