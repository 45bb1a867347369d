// Stand-in for the image loader's resource recycler: only the member this project calls.
package recycling;

public class ResourceRecycler {
    public ResourceRecycler(int kind) {
    }

    public void recycle(engine.EngineResource resource) {
    }
}
