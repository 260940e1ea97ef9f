/*
 * Iterates ints from first by step, ending once the value equal to last has been returned; the
 * constructor settles up front whether any value exists at all.
 */
package math.ranges;

import java.util.NoSuchElementException;

import collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
   private final int end;
   private final int step;
   private boolean hasNextValue;
   private int next;

   @Override
   public boolean hasNext() {
      return this.hasNextValue;
   }

   @Override
   public int nextInt() {
      int value = this.next;
      // Reaching end clears hasNextValue instead of stepping, so no addition past last can
      // overflow; a further call finds the flag already false and throws.
      if (value == this.end) {
         if (!this.hasNextValue) {
            throw new NoSuchElementException();
         }

         this.hasNextValue = false;
      } else {
         this.next += this.step;
      }

      return value;
   }

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.end = last;
      if (this.step > 0) {
         this.hasNextValue = first <= last;
      } else {
         this.hasNextValue = first >= last;
      }

      this.next = this.hasNextValue ? first : this.end;
   }
}
