package functions;

/**
 * Marks a descriptor that reads a value without a receiver.
 */
public interface Accessor {
}
