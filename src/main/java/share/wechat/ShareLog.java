/*
 * Writes debug-level messages under a single fixed tag.
 */
package share.wechat;

import android.util.Log;

public abstract class ShareLog {

  public static void log(String msg) {
    Log.d("SharePlugin", msg);
  }
}
