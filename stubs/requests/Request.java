// Stand-in for the image loader's request.
package requests;

public interface Request {
}
