// Stand-in for the image loader's engine key.
package engine;

public class EngineKey {
}
