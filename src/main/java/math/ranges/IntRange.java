/*
 * A progression fixed at step 1, plus one shared empty range that the companion hands out.
 */
package math.ranges;

/**
 * Ints from start to endInclusive by 1.
 */
public final class IntRange extends IntProgression {
   public static final Companion Companion = new Companion();

   public IntRange(int start, int endInclusive) {
      super(start, endInclusive, 1);
   }

   public static final class Companion {
      /**
       * Start 1 already lies past end 0, so this range holds no ints.
       */
      private static final IntRange EMPTY = new IntRange(1, 0);

      private Companion() {
      }

      public IntRange getEmpty() {
         return EMPTY;
      }
   }
}
