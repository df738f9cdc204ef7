/*
 * Thread factory that gives every thread it makes the same fixed name and daemon flag.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final boolean daemon;
   public final String threadName;

   public NamedThreadFactory(String threadName, boolean daemon) {
      this.threadName = threadName;
      this.daemon = daemon;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      String name = this.threadName;
      Thread thread = new Thread(runnable, name);
      // Daemon threads do not keep the JVM running once all other threads end; the flag must be
      // set before start.
      thread.setDaemon(this.daemon);
      return thread;
   }
}
