/*
 * Holds option-to-value overrides and acts as a cache key: equality and hash come from the map,
 * and updateDigest feeds each stored pair to its option's updater in map index order. Lookups fall
 * back to an option's own default when no override is stored, so defaults never reach the digest.
 */
package app.cache.options;

import androidx.collection.ArrayMap;

import support.KeyedArrayMap;

import java.security.MessageDigest;

public final class Options implements CacheKey {

  private final ArrayMap<Option, Object> values = new KeyedArrayMap();

  private static void updateEntry(Option option, Object value, MessageDigest messageDigest) {
    option.update(value, messageDigest);
  }

  public Object get(Option option) {
    // containsKey is checked first so an override explicitly stored as null is returned as null
    // rather than replaced by the default.
    return values.containsKey(option) ? values.get(option) : option.getValue();
  }

  public void putAll(Options other) {
    values.putAll((java.util.Map) other.values);
  }

  public Options remove(Option option) {
    values.remove(option);
    return this;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); ++i) {
      Option key = values.keyAt(i);
      Object value = values.valueAt(i);
      updateEntry(key, value, messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  public Options put(Option option, Object value) {
    values.put(option, value);
    return this;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
