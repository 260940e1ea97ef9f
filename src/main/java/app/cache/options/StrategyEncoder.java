package app.cache.options;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * An {@link ResourceEncoder} that returns a specific {@link
 * EncodeStrategy} for given options.
 */
public interface StrategyEncoder extends ResourceEncoder {
  /**
   * Chooses the encode strategy per request from the given options.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
