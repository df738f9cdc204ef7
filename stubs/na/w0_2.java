// Stand-in for kotlinx.coroutines.JobCancellationException under its R8 name (the real class is
// internal): a CancellationException that names its job.
package na;

import java.util.concurrent.CancellationException;

public final class w0_2 extends CancellationException {
    public final e1_2 a;

    /**
     * This keeps a full stack trace, which the real class skips outside debug mode.
     */
    public w0_2(String message, Throwable cause, e1_2 job) {
        super(message);
        this.a = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
