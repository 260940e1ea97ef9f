package math.ranges;

/**
 * Base of RangesKt; it holds nothing of its own.
 */
abstract class RangesSupport {
}
