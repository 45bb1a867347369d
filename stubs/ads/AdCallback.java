// Stand-in for an ad SDK's ad callback.
package ads;

public interface AdCallback {

    void onStatus(int status);

    void onClick(Object payload, ClickEvent event);
}
