// Stand-in for an ad SDK's screen controller: a type only.
package screens;

public class ScreenController {
}
