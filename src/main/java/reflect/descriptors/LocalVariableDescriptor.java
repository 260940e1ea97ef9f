/*
 * Describes a local variable with a delegate object and a getter whose descriptor is itself a
 * variable accessor.
 */
package reflect.descriptors;

import functions.Accessor;

public interface LocalVariableDescriptor extends VariableDescriptor, Accessor {

    // Delegate
    Object getDelegate();

    // Accessor
    LocalGetterDescriptor getGetter();

    interface LocalGetterDescriptor extends VariableAccessorDescriptor, Accessor {}
}
