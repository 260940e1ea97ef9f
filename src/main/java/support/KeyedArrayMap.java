package support;

import androidx.collection.ArrayMap;

import app.cache.options.Option;

/**
 * The ArrayMap that Options keeps its entries in, keyed by Option.
 */
public final class KeyedArrayMap extends ArrayMap<Option, Object> {
}
