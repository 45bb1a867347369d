// Stand-in for the app components' "not provided" sentinel provider.
package di.provider;

import inject.Provider;

public class UriDispatcher implements Provider {
    public UriDispatcher(int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
