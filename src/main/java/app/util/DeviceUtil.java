/*
 * Answers device checks: two fixed true flags, a brand test against Build.BRAND, and a MIUI test
 * that reads a system property by reflection.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public abstract class DeviceUtil {

  public static boolean isModern() {
    return true;
  }

  public static boolean isLegacyCompatible() {
    return true;
  }

  public static boolean isMeizu() {
    String brand = Build.BRAND;
    return !TextUtils.isEmpty(brand) && brand.equalsIgnoreCase("meizu");
  }

  public static boolean isMiui() {

    final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    try {
      Class<?> sysClass = Class.forName("android.os.SystemProperties");
      Method getMethod = sysClass.getDeclaredMethod("get", String.class);
      // SystemProperties is not public API, so it is reached by reflection; any failure is logged
      // and the method answers false.
      String miuiVersion = (String) getMethod.invoke(sysClass, KEY_MIUI_VERSION_NAME);

      return "V6".equals(miuiVersion) || "V7".equals(miuiVersion)
          || "V8".equals(miuiVersion) || "V9".equals(miuiVersion);
    } catch (Exception e) {
      LogUtil.logThrowable("Get MIUI version failure", e);
    }

    return false;
  }
}
