/*
 * Describes a named setting whose identity is its key string alone: equals and hashCode use only
 * the key, so options sharing a key act as the same map key whatever their default or updater.
 * Each option holds a default value and an updater that mixes the key's bytes and a given value
 * into a message digest. The ofKey and ofKeyValue factories use a shared updater that does
 * nothing.
 */
package app.cache.options;

import support.Preconditions;

import java.security.MessageDigest;

public final class Option {

  private final String key;
  private final Object value;
  private final CacheKeyUpdater updater;
  /**
   * Volatile so a thread reading it sees an array another thread stored; a race on first use only
   * encodes the key twice.
   */
  private volatile byte[] cachedBytes;

  private Option(String key, Object value, CacheKeyUpdater updater) {
    this.key = Preconditions.checkNotEmpty(key);
    this.value = value;
    this.updater = Preconditions.checkNotNull(updater);
  }

  public static Option of(String key, Object value, CacheKeyUpdater updater) {
    return new Option(key, value, updater);
  }

  public static Option ofKey(String key) {
    return new Option(key, null, getEmptyUpdater());
  }

  public static Option ofKeyValue(String key, Object value) {
    return new Option(key, value, getEmptyUpdater());
  }

  private static CacheKeyUpdater getEmptyUpdater() {
    return emptyUpdater;
  }

  private byte[] getKeyBytes() {
    if (cachedBytes == null) {
      cachedBytes = key.getBytes(CacheKey.CHARSET);
    }

    return cachedBytes;
  }

  public Object getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }

    return false;
  }

  public void update(Object value, MessageDigest digest) {
    updater.update(getKeyBytes(), value, digest);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{"
        + "key='"
        + key
        + '\''
        + '}';
  }

  /**
   * Called with the bytes of this Option's key, a value for this Option and a digest to update.
   */
  public interface CacheKeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
  }

  // 空实现
  private static final CacheKeyUpdater emptyUpdater = new CacheKeyUpdater() {
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {

    }
  };
}
