/*
 * Public entry point exposing the range helpers inherited from RangesKt.
 */
package math.ranges;

public abstract class RangesBase extends RangesKt {
}
