package collections;

import java.util.Iterator;

/**
 * Iterator over primitive ints; next boxes the value that nextInt returns.
 */
public abstract class IntIterator implements Iterator<Integer> {

   @Override
   public final Integer next() {
      return nextInt();
   }

   public abstract int nextInt();
}
