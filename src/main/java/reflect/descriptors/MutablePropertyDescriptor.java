/*
 * Adds a setter descriptor to a property description; the setter is both a function and a setter
 * accessor.
 */
package reflect.descriptors;

import functions.SetterAccessor;

public interface MutablePropertyDescriptor extends PropertyDescriptor, VariableDescriptor {

    // Accessor
    SetterDescriptor getSetter();
    interface SetterDescriptor extends SimpleFunctionDescriptor, SetterAccessor {}
}
