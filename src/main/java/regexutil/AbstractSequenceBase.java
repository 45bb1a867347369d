/*
 * Abstract base that adds nothing to cf.f_2 except a public no-argument constructor.
 */
package regexutil;

public abstract class AbstractSequenceBase extends cf.f_2 {
    public AbstractSequenceBase() {
    }
}
