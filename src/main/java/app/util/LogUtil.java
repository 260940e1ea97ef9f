/*
 * Writes error-level log lines, formatting extra arguments into the message when any are given.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

public abstract class LogUtil {

  public static void logError(String tag, String message, Object...args) {
    Log.e(tag, formatMessage(message, args));
  }

  public static void logThrowable(String message, Throwable t) {
    Log.e("BaseLib", message, t);
  }

  private static String formatMessage(String message, Object...args) {
    if (args == null || args.length == 0) return message;

    String msg;
    if (TextUtils.isEmpty(message)) {
      msg = Arrays.toString(args);
    } else {
      try {
        // A format string that does not fit the arguments throws, and the catch falls back to
        // appending them, e.g. "size %d" with "x" gives "size %d - [x]".
        msg = String.format(message, args);
      } catch (Exception e) {
        msg = message + " - " + Arrays.toString(args);
      }
    }

    return msg;
  }
}
