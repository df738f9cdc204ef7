// Stand-in for the measurement library's session state owner as the session controller calls it:
// thread checks, stored session values, log, configuration flags, the session handler, event
// logging and the host. Nothing creates one. Its part types are unnamed in the sources.
package app.event;

import android.os.Bundle;

public abstract class SessionManager {
    public Object host;

    public abstract void assertOnWorkerThread();

    public abstract void assertInitialized();

    public abstract Prefs prefs();

    public abstract Log log();

    public abstract Config config();

    public abstract SessionHandler sessionHandler();

    public abstract Events events();

    public abstract static class Prefs {
        public BooleanValue startNewSession;
        public LongValue lastActiveTime;
        public LongValue sessionId;
        public StringValue referrer;

        public abstract boolean isSessionExpired(long timestamp);
    }

    public abstract static class BooleanValue {
        public abstract boolean get();

        public abstract void set(boolean value);
    }

    public abstract static class LongValue {
        public abstract void put(long value);
    }

    public abstract static class StringValue {
        public abstract String read();
    }

    public abstract static class Log {
        public Level verbose;
    }

    public abstract static class Level {
        public abstract void log(String message);

        public abstract void logWithValue(Object value, String message);
    }

    public abstract static class Config {
        public abstract boolean isFlagEnabled(String appId, Object flag);
    }

    public abstract static class SessionHandler {
        public abstract void reset();
    }

    public abstract static class Events {
        public abstract void setUserProperty(String origin, String name, Object value, long timestamp);

        public abstract void logEvent(long timestamp, Bundle params, String origin, String name);
    }
}
