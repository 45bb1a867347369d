/*
 * Immutable timeout and interceptor settings taken from a TimeoutConfigBuilder, with a TimeUnit
 * for each timeout; subclasses turn an InstallationStore into a PendingCall through newCall.
 */
package app.model;

import app.install.InstallationStore;
import net.PendingCall;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class TimeoutConfig implements Cloneable {
    public final long callTimeout;
    public final TimeUnit callTimeoutUnit;
    public final long connectTimeout;
    public final TimeUnit connectTimeoutUnit;
    public final List interceptors;
    public final long readTimeout;
    public final TimeUnit readTimeoutUnit;

    public TimeoutConfig(TimeoutConfigBuilder builder) {
        this.callTimeout = builder.callTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.callTimeoutUnit = builder.callTimeoutUnit;
        this.connectTimeoutUnit = builder.connectTimeoutUnit;
        this.readTimeoutUnit = builder.readTimeoutUnit;
        // The builder's list is shared, not copied, so later additions to that builder's
        // interceptors show up here.
        this.interceptors = builder.interceptors;
    }

    public abstract PendingCall newCall(InstallationStore store);
}
