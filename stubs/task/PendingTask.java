// Stand-in for Play services' Task (the Play services jars are not on the class path).
package task;

public abstract class PendingTask {
}
