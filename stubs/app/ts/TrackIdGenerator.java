// Stand-in for the video player's payload reader track id generator: only the members this project uses.
package app.ts;

public class TrackIdGenerator {
    public int trackId;

    public void generateId() {
    }

    public void checkGenerated() {
    }
}
