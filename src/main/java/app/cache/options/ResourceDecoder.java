package app.cache.options;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources from a source data type.
 */
public interface ResourceDecoder {

  /**
   * Returns true if the data can be decoded by this decoder.
   *
   * @param source  The data to be decoded.
   * @param options The options to apply when decoding.
   */
  boolean canHandle(Object source, Options options) throws IOException;

  /**
   * Returns a resource containing the decoded data.
   *
   * @param source  The data to be decoded.
   * @param width   The requested width.
   * @param height  The requested height.
   * @param options The options to apply when decoding.
   */
  Resource decode(Object source, int width, int height, Options options) throws IOException;
}
