/*
 * Describes a property whose delegate is looked up for a given receiver object, unlike the local
 * variable form, which takes none.
 */
package reflect.descriptors;

import functions.DelegateAccessor;

public interface PropertyDescriptor extends VariableDescriptor, DelegateAccessor {

    // Delegate
    Object getDelegate(Object thisRef);

    // Accessor
    PropertyGetterDescriptor getGetter();

    interface PropertyGetterDescriptor extends VariableAccessorDescriptor, DelegateAccessor {}
}
