/*
 * Tests the share plugin by sending channel calls through a messenger to which the plugin is
 * attached before each test. Reply keeps whatever the plugin answered, so a test can see both
 * immediate answers and the later sign-in answer. It covers the platform version, the installed
 * check across registration and WeChat's presence, the sign-in round trip through WeChat's
 * callback intent, and refused calls.
 */
package share.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharePluginTest {

  /** Records what the plugin answers on one call. */
  private static final class Reply implements MethodChannel.Result {
    /**
     * Starts as "no reply" so a test can tell that nothing has answered yet.
     */
    Object value = "no reply";

    @Override
    public void success(Object result) {
      value = result;
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
      // Only the error code is kept.
      value = errorCode;
    }

    @Override
    public void notImplemented() {
      value = "notImplemented";
    }
  }

  private final Application app = RuntimeEnvironment.getApplication();
  private final BinaryMessenger messenger = new BinaryMessenger();
  private final SharePlugin plugin = new SharePlugin();
  private FlutterPlugin.FlutterPluginBinding binding;

  @Before
  public void attach() {
    binding = new FlutterPlugin.FlutterPluginBinding(app, messenger);
    plugin.onAttachedToEngine(binding);
  }

  /**
   * Returns the reply as it stands right after the call, so an answer given later is not seen
   * here.
   */
  private Object send(String method, Object arguments) {
    Reply reply = new Reply();
    messenger.send("share", new MethodCall(method, arguments), reply);
    return reply.value;
  }

  private void register(Map<String, Object> wechat) {
    // A successful registration answers null.
    assertNull(send("regist", Collections.singletonMap("wechat", wechat)));
  }

  private void installWeChat() {
    PackageInfo info = new PackageInfo();
    info.packageName = "com.tencent.mm";
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  @Test
  public void getPlatformVersion() {
    assertEquals("Android 15", send("getPlatformVersion", null));
  }

  @Test
  public void isAppInstalledNeedsRegistrationAndWeChat() {
    register(Collections.singletonMap("appid", "wx123"));
    // Registered but with WeChat not installed, the answer is false.
    assertEquals(false, send("isAppInstalled", 0));

    installWeChat();
    assertEquals(true, send("isAppInstalled", 0));

    // Registering again without an appid turns the answer back to false although WeChat stays
    // installed.
    register(new HashMap<>());
    assertEquals(false, send("isAppInstalled", 0));
  }

  @Test
  public void wechatAuthAnswersWithWeChatsReply() {
    register(Collections.singletonMap("appid", "wx123"));
    Reply reply = new Reply();
    messenger.send("share", new MethodCall("wechatAuth", null), reply);

    // Sign-in starts an activity aimed at WeChat, carrying the scope and state the plugin chose.
    Intent request = shadowOf(app).getNextStartedActivity();
    assertEquals("com.tencent.mm", request.getPackage());
    assertEquals("snsapi_userinfo", request.getStringExtra("scope"));
    assertEquals("sample_app", request.getStringExtra("state"));
    assertEquals("no reply", reply.value);

    // WeChat's answer arrives as an intent; its errCode and code come back to Dart as a map.
    WeChatManager.getInstance().handleIntent(new Intent().putExtra("errCode", 0).putExtra("code", "c0de"));
    Map<String, Object> expected = new HashMap<>();
    expected.put("errCode", 0);
    expected.put("code", "c0de");
    assertEquals(expected, reply.value);

    // A second callback intent does not answer the call again.
    WeChatManager.getInstance().handleIntent(new Intent().putExtra("errCode", -2));
    assertEquals(expected, reply.value);
  }

  @Test
  public void unknownCallsAreRefused() {
    // 7 names no platform, so the IllegalArgumentException escapes send instead of becoming an
    // error reply.
    assertThrows(IllegalArgumentException.class, () -> send("isAppInstalled", 7));
    assertEquals("notImplemented", send("share", null));

    plugin.onDetachedFromEngine(binding);
    // Detaching removes the channel handler, so the messenger itself answers not implemented.
    assertEquals("notImplemented", send("getPlatformVersion", null));
  }
}
