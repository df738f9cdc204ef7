// Stand-in for kotlin.KotlinNothingValueException (final and internal in the library).
package runtime;

public class NoValueException extends RuntimeException {
    public NoValueException() {
        super();
    }
}
