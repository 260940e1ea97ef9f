/*
 * Static checks that throw on a bad argument and otherwise return it, so a call can wrap a value
 * inline.
 */
package support;

/**
 * Argument checks that return the checked argument.
 */
public abstract class Preconditions {

  public static String checkNotEmpty(String string) {
    // Only null and length zero fail; a string made of spaces passes.
    if (string == null || string.isEmpty()) {
      throw new IllegalArgumentException("Must not be null or empty");
    }

    return string;
  }

  public static <T> T checkNotNull(T arg) {
    if (arg == null) {
      throw new NullPointerException("Argument must not be null");
    }

    return arg;
  }
}
