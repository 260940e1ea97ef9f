package functions;

/**
 * Marks a descriptor that writes a value.
 */
public interface SetterAccessor {
}
