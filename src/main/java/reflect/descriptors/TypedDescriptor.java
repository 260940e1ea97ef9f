/*
 * Exposes a name, a display name and a test of whether a value matches.
 */
package reflect.descriptors;

public interface TypedDescriptor extends Declaration, Accessible {

    String getName();
    String getDisplayName();

    boolean matches(Object value);
}
