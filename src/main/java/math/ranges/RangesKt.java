/*
 * Provides int and long clamping, min and max, and factories for a descending progression and a
 * half-open range.
 */
package math.ranges;

abstract class RangesKt extends RangesSupport {
   public static long coerceIn(long value, long minimumValue, long maximumValue) {
      if (minimumValue > maximumValue) {
         // A minimum above the maximum leaves no value to clamp to, so it is rejected; e.g.
         // coerceIn(5, 10, 1) throws.
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
      } else {
         // Example: coerceIn(15, 1, 10) gives 10, coerceIn(-3, 1, 10) gives 1, and coerceIn(4, 1,
         // 10) gives 4.
         return value < minimumValue ? minimumValue : (value > maximumValue ? maximumValue : value);
      }
   }

   public static IntProgression downTo(int from, int to) {
      return IntProgression.Companion.fromClosedRange(from, to, -1);
   }

   public static int maxOf(int a, int b) {
      return Math.max(a, b);
   }

   public static long maxOf(long a, long b) {
      return Math.max(a, b);
   }

   public static int minOf(int a, int b) {
      return Math.min(a, b);
   }

   public static long minOf(long a, long b) {
      return Math.min(a, b);
   }

   /**
    * Converts the exclusive end to an inclusive one, e.g. until(0, 3) builds IntRange(0, 2).
    */
   public static IntRange until(int from, int to) {
      // An exclusive end at the lowest int leaves no values
      return to <= Integer.MIN_VALUE ? IntRange.Companion.getEmpty() : new IntRange(from, to - 1);
   }

   public static int coerceIn(int value, int minimumValue, int maximumValue) {
      if (minimumValue > maximumValue) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
      } else {
         return value < minimumValue ? minimumValue : (value > maximumValue ? maximumValue : value);
      }
   }
}
