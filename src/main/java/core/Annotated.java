package core;

/**
 * Marks a descriptor that can carry annotations.
 */
public interface Annotated {
}
