// Stand-in for the realtime database client's per-child server-value visitor: only the members this project calls.
package sync;

import java.util.Map;

import http.ValueHolder;
import logging.SdkLogger;

public class ChildValueResolver {

    public ChildValueResolver(SdkLogger values, Map serverValues, ValueHolder result) {
    }
}
