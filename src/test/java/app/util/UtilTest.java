/*
 * Runs LogUtil and DeviceUtil under Robolectric, reading logged lines back through ShadowLog and
 * setting the device brand and system properties through shadows.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

  @Test
  public void logErrorFormatsOrFallsBack() {
    LogUtil.logError("Tag", "%s of %d", "page", 3);
    // %d cannot take a string, so formatting fails and the message falls back to the raw format, "
    // - " and the argument list.
    LogUtil.logError("Tag", "%d pages", "many");
    // An empty format leaves only the argument list.
    LogUtil.logError("Tag", "", 1, 2);
    // logThrowable takes no tag and logs under "BaseLib", as checked below.
    LogUtil.logThrowable("failed", new RuntimeException());

    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Tag");
    assertEquals(Log.ERROR, logs.get(0).type);
    assertEquals("Tag", logs.get(0).tag);
    assertEquals("page of 3", logs.get(0).msg);
    assertEquals("%d pages - [many]", logs.get(1).msg);
    assertEquals("[1, 2]", logs.get(2).msg);
    assertEquals("failed", ShadowLog.getLogsForTag("BaseLib").get(0).msg);
  }

  @Test
  public void isMeizuIgnoresCase() {
    // Mixed case still matches, so the brand check ignores case.
    ShadowBuild.setBrand("MeiZu");
    assertTrue(DeviceUtil.isMeizu());
    ShadowBuild.setBrand("Xiaomi");
    assertFalse(DeviceUtil.isMeizu());
    ShadowBuild.setBrand("");
    assertFalse(DeviceUtil.isMeizu());
  }

  @Test
  public void isMiuiCountsOnlyV6ToV9() {
    assertFalse(DeviceUtil.isMiui());
    ShadowSystemProperties.override("ro.miui.ui.version.name", "V8");
    assertTrue(DeviceUtil.isMiui());
    // V8 counts as MIUI but V10 does not.
    ShadowSystemProperties.override("ro.miui.ui.version.name", "V10");
    assertFalse(DeviceUtil.isMiui());
  }
}
