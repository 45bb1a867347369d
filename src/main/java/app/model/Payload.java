/*
 * Holds either a string or a byte array under a tag; the text constructor sets kind to 1 and the
 * byte constructor sets it to 2.
 */
package app.model;

public class Payload {
    public String text;
    public final TaggedValue tag;
    public final int kind;
    public byte[] data;

    public Payload(TaggedValue tag, String text) {
        this.tag = tag;
        this.text = text;
        this.kind = 1;
    }

    public Payload(TaggedValue tag, byte[] data) {
        this.tag = tag;
        this.data = data;
        this.kind = 2;
    }
}
