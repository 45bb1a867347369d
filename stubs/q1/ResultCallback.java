// Stand-in for the ad SDK's network request callback.
package q1;

import java.io.IOException;

import p1.ResponseInfo;
import r1.RequestKey;

public interface ResultCallback {
    void onResponse(RequestKey request, ResponseInfo response);

    void onFailure(RequestKey request, IOException e);
}
