// Stand-in for the video player's playlist parser factory: only the members this project overrides.
package playlist;

import parsing.Parser;

public interface ParserFactory {
    Parser getSnapshot();

    Parser fetchSnapshot(MasterPlaylist playlist, MediaPlaylist previous);
}
