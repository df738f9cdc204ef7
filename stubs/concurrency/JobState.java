// Stand-in for kotlinx.coroutines.JobSupport: getCancellationException().
package concurrency;

import java.util.concurrent.CancellationException;

public interface JobState extends kotlinx.coroutines.Job {
    CancellationException cancellationException();
}
