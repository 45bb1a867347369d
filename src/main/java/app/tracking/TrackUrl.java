/*
 * Holds one tracking URL record: its id, the URL, a placeholder flag and a mutable retry count.
 */
package app.tracking;

public final class TrackUrl {

    public final String id;
    public final String url;
    public final boolean replaceHolder;
    public int retry;


    public TrackUrl(String id, String url, boolean replaceHolder, int retry) {
        this.id = id;
        this.url = url;
        this.replaceHolder = replaceHolder;
        this.retry = retry;
    }
}
