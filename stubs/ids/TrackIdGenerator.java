// Stand-in for the video player's track id generator: only the members this project uses.
package ids;

public class TrackIdGenerator {
    public int trackId;
    public String formatId;

    public void generateNewId() {
    }

    public void checkInitialized() {
    }
}
