// Stand-in for Kotlin's kotlin.time.DurationUnit as the JVM backs it: each unit over java.util.concurrent.TimeUnit.
package time;

import java.util.concurrent.TimeUnit;

public enum TimeUnitWrapper {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    TimeUnitWrapper(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
