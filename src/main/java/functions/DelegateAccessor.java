package functions;

/**
 * Marks a descriptor that reads a delegated value through a receiver.
 */
public interface DelegateAccessor {
}
