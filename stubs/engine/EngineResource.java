// Stand-in for the image loader's engine resource: only the field this project reads.
package engine;

public class EngineResource {
    public boolean cacheable;
}
