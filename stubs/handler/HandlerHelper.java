// Stand-in for the image loader's handler helper type.
package handler;

public class HandlerHelper {
}
