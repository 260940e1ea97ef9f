package reflect.descriptors;

/**
 * Root of the descriptors, exposing the suspend flag.
 */
public interface DescriptorBase {

    boolean isSuspend();
}
