// Stand-in for the JSON library's renamed object constructor.
package a9;

public interface ReadErrorHandler {

    Object construct();
}
