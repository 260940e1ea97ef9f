package reflect.descriptors;

/**
 * Marks a descriptor that stands for a declaration.
 */
public interface Declaration {
}
