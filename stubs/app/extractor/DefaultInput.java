// Stand-in for the video player's default extractor input: only the members this project uses.
package app.extractor;

import app.upstream.DataReader;

public class DefaultInput implements ExtractorInput {
    public long position;
    public int peekPosition;

    public DefaultInput(DataReader reader, long position, long length) {
        this.position = position;
    }

    @Override
    public long getPosition() {
        return position;
    }
}
