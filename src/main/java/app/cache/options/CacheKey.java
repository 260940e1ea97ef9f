package app.cache.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key for cached data that adds its identifying bytes to a digest.
 */
public interface CacheKey {

  /**
   * The charset in which string parts of a key are encoded for the digest.
   */
  Charset CHARSET = Charset.forName("UTF-8");

  /**
   * Adds all identifying information of this key to the given digest.
   */
  void updateDigest(MessageDigest messageDigest);
}
