/*
 * Describes a variable by its const and lateinit flags, with a nested accessor function type.
 */
package reflect.descriptors;

public interface VariableDescriptor extends DescriptorBase {

    boolean isConst();
    boolean isLateinit();

    interface VariableAccessorDescriptor extends FunctionDescriptor {}
}
