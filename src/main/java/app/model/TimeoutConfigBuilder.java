/*
 * Mutable settings for TimeoutConfig; each constructor without a config sets call, connect and
 * read timeouts to 10000 milliseconds, i.e. 10 seconds each.
 */
package app.model;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class TimeoutConfigBuilder {
    public final ArrayList interceptors = new ArrayList();
    public long callTimeout = 10000;
    public TimeUnit callTimeoutUnit;
    public long connectTimeout;
    public TimeUnit connectTimeoutUnit;
    public long readTimeout;
    public TimeUnit readTimeoutUnit;

    public TimeoutConfigBuilder() {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        this.callTimeoutUnit = timeUnit;
        this.connectTimeout = 10000;
        this.connectTimeoutUnit = timeUnit;
        this.readTimeout = 10000;
        this.readTimeoutUnit = timeUnit;
    }

    /**
     * The argument is not used; the defaults match the no-argument constructor.
     */
    public TimeoutConfigBuilder(int ignored) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        this.callTimeoutUnit = timeUnit;
        this.connectTimeout = 10000;
        this.connectTimeoutUnit = timeUnit;
        this.readTimeout = 10000;
        this.readTimeoutUnit = timeUnit;
    }

    /**
     * Copies the three timeouts and their units from config; interceptors starts as a new empty
     * list, so config's interceptors are not carried over.
     */
    public TimeoutConfigBuilder(TimeoutConfig config) {
        this.callTimeout = config.callTimeout;
        this.callTimeoutUnit = config.callTimeoutUnit;
        this.connectTimeout = config.connectTimeout;
        this.connectTimeoutUnit = config.connectTimeoutUnit;
        this.readTimeout = config.readTimeout;
        this.readTimeoutUnit = config.readTimeoutUnit;
    }
}
