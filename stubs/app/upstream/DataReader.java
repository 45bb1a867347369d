// Stand-in for the video player's data reader.
package app.upstream;

public interface DataReader {
}
