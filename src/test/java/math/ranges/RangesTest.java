/*
 * Tests the int range helpers by walking each progression into a list. It covers empty
 * progressions, the last value fromClosedRange picks for either sign of step, clamping with
 * coerceIn for int and long, and maxOf and minOf.
 */
package math.ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class RangesTest {

   /**
    * The for-each loop unboxes each Integer that the iterator's next returns.
    */
   private static List<Integer> walk(Iterable<Integer> progression) {
      List<Integer> values = new ArrayList<>();
      for (int value : progression) {
         values.add(value);
      }
      return values;
   }

   @Test
   public void downToAndUntilWalkTheirValues() {
      assertEquals(Arrays.asList(3, 2, 1), walk(RangesBase.downTo(3, 1)));
      assertEquals(Arrays.asList(), walk(RangesBase.downTo(1, 3)));
      // An empty progression's iterator throws NoSuchElementException on nextInt rather than
      // returning a value.
      assertThrows(NoSuchElementException.class, () -> RangesBase.downTo(1, 3).iterator().nextInt());
      assertEquals(Arrays.asList(0, 1, 2), walk(RangesBase.until(0, 3)));
      // An exclusive end of Integer.MIN_VALUE leaves no int below it, so the result must be empty
      // rather than a wrapped range.
      assertEquals(Arrays.asList(), walk(RangesBase.until(5, Integer.MIN_VALUE)));
   }

   @Test
   public void fromClosedRangeStopsAtTheLastReachableValue() {
      // last = 5 - floorMod(5, 2) = 4, so 5 itself is skipped.
      assertEquals(Arrays.asList(0, 2, 4), walk(IntProgression.Companion.fromClosedRange(0, 5, 2)));
      // Going down, last = 0 + floorMod(5, 2) = 1.
      assertEquals(Arrays.asList(5, 3, 1), walk(IntProgression.Companion.fromClosedRange(5, 0, -2)));
   }

   @Test
   public void coerceInClampsAndRefusesAnInvertedRange() {
      assertEquals(0, RangesBase.coerceIn(-5, 0, 10));
      assertEquals(5, RangesBase.coerceIn(5, 0, 10));
      assertEquals(10, RangesBase.coerceIn(15, 0, 10));
      assertThrows(IllegalArgumentException.class, () -> RangesBase.coerceIn(5, 10, 0));
      assertEquals(0L, RangesBase.coerceIn(-5L, 0L, 10L));
      assertEquals(5L, RangesBase.coerceIn(5L, 0L, 10L));
      assertEquals(10L, RangesBase.coerceIn(15L, 0L, 10L));
      assertThrows(IllegalArgumentException.class, () -> RangesBase.coerceIn(5L, 10L, 0L));
   }

   @Test
   public void maxOfAndMinOf() {
      assertEquals(7, RangesBase.maxOf(3, 7));
      assertEquals(3, RangesBase.minOf(3, 7));
      assertEquals(7L, RangesBase.maxOf(3L, 7L));
      assertEquals(3L, RangesBase.minOf(3L, 7L));
   }
}
