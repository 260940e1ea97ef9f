package reflect.descriptors;

/**
 * Marks a descriptor whose declaration can be accessed.
 */
public interface Accessible {
}
