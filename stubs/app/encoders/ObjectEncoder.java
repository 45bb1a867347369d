// Stand-in for the encoders library's object encoder.
package app.encoders;

public interface ObjectEncoder extends Encoder {
}
