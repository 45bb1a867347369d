// Stand-in for the image loader's cache flags.
package app.imageloader.options;

public class CacheOptions {
    public boolean writePrimary;
    public boolean writeSecondary;
}
