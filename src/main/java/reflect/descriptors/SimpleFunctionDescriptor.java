/*
 * A marker subtype of FunctionDescriptor that adds no members of its own.
 */
package reflect.descriptors;

public interface SimpleFunctionDescriptor extends FunctionDescriptor {
}
