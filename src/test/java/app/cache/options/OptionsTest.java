/*
 * Checks how Options stores values under Option keys and digests them. Reads fall back to an
 * option's default until a value is put, and a recording updater shows that the digest covers each
 * stored entry whatever order it was put in.
 */
package app.cache.options;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OptionsTest {

  private final List<String> updates = new ArrayList<>();
  /**
   * Logs key=value and hashes both parts, so a changed value gives a different digest.
   */
  private final Option.CacheKeyUpdater updater = (keyBytes, value, digest) -> {
    updates.add(new String(keyBytes, CacheKey.CHARSET) + "=" + value);
    digest.update(keyBytes);
    digest.update(String.valueOf(value).getBytes(CacheKey.CHARSET));
  };

  private static byte[] digest(Options options) throws Exception {
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    options.updateDigest(digest);
    return digest.digest();
  }

  @Test
  public void getPutRemoveAndPutAll() {
    Option size = Option.ofKeyValue("size", 10);
    Option name = Option.ofKeyValue("name", "default");
    Options options = new Options();
    assertEquals(10, options.get(size));

    // put returns the Options, which lets calls chain; a stored null hides the default 10.
    options.put(size, null).put(name, "a");
    assertNull(options.get(size));
    // A second Option made from the same key string replaces the entry, so lookups go by key, not
    // by instance.
    options.put(Option.ofKey("name"), "b");
    assertEquals("b", options.get(name));

    Options copy = new Options();
    copy.putAll(options);
    assertEquals(options, copy);
    // remove also chains, and the copy then falls back to "default" while the source keeps "b", so
    // the two do not share entries.
    assertEquals("default", copy.remove(name).get(name));
    assertEquals("b", options.get(name));
  }

  @Test
  public void digestsEveryStoredEntryWhateverTheOrder() throws Exception {
    Option width = Option.of("width", 1, updater);
    Option height = Option.of("height", 2, updater);
    Options first = new Options().put(width, 100).put(height, 200);
    Options second = new Options().put(height, 200).put(width, 100);

    byte[] firstDigest = digest(first);
    // One updater call per stored entry, compared sorted since their order is not fixed.
    assertEquals(Arrays.asList("height=200", "width=100"), updates.stream().sorted().toList());
    assertArrayEquals(firstDigest, digest(second));
    assertEquals(first, second);
    assertEquals(first.hashCode(), second.hashCode());
    assertFalse(Arrays.equals(firstDigest, digest(second.put(width, 101))));
  }

  @Test
  public void optionRefusesAnEmptyKeyOrNoUpdater() {
    assertThrows(IllegalArgumentException.class, () -> Option.ofKey(""));
    assertThrows(NullPointerException.class, () -> Option.of("k", 1, null));
  }
}
