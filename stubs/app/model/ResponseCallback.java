// Stand-in for the HTTP client's call callback.
package app.model;

import java.io.IOException;

public interface ResponseCallback {
    void onRequestDone(ResultHandle response);

    void onFailure(IOException e);
}
