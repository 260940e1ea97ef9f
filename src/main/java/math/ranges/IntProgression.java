package math.ranges;

/**
 * Ints from first by step up to last inclusive; last is always reachable from first by step.
 */
public class IntProgression implements Iterable<Integer> {
   public static final Companion Companion = new Companion();

   private final int first;
   private final int last;
   private final int step;

   IntProgression(int first, int last, int step) {
      this.first = first;
      this.last = last;
      this.step = step;
   }

   @Override
   public IntProgressionIterator iterator() {
      return new IntProgressionIterator(this.first, this.last, this.step);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Ends at the last value that rangeStart reaches by step without passing rangeEnd, e.g.
       * fromClosedRange(0, 5, 2) yields 0, 2, 4.
       */
      public IntProgression fromClosedRange(int rangeStart, int rangeEnd, int step) {
         int last = rangeEnd;
         // Worked out in long so that the distance between the bounds cannot overflow.
         if (step > 0 && rangeStart < rangeEnd) {
            last = (int) (rangeEnd - Math.floorMod((long) rangeEnd - rangeStart, (long) step));
         } else if (step < 0 && rangeStart > rangeEnd) {
            last = (int) (rangeEnd + Math.floorMod((long) rangeStart - rangeEnd, -(long) step));
         }

         return new IntProgression(rangeStart, last, step);
      }
   }
}
