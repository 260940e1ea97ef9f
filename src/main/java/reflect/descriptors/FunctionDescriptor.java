/*
 * Describes a function by boolean modifier flags, restating isSuspend from a parent type.
 */
package reflect.descriptors;

import core.Annotated;

public interface FunctionDescriptor extends DescriptorBase, Annotated {

    boolean isInline();

    boolean isExternal();

    boolean isOperator();

    boolean isInfix();

    @Override
    boolean isSuspend();
}
