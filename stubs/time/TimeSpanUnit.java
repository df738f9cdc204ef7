// Stand-in for kotlin.time.DurationUnit; toTimeUnit() hands on to the matching TimeUnit.
package time;

import java.util.concurrent.TimeUnit;

public enum TimeSpanUnit {
    NANOSECONDS,
    MICROSECONDS,
    MILLISECONDS,
    SECONDS,
    MINUTES,
    HOURS,
    DAYS;

    public TimeUnit toTimeUnit() {
        return TimeUnit.valueOf(name());
    }
}
