// Stand-in for kotlinx.coroutines.JobNode under its R8 name. Nothing subclasses it.
package na;

public abstract class z0_2 {
}
