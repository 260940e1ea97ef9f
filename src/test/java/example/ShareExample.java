/*
 * Drives the share plugin through the channel calls Dart would make and prints each answer instead
 * of asserting it. It attaches the plugin to a messenger, installs WeChat's package so the
 * installed check can succeed, then registers, checks and starts sign-in in turn.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import share.wechat.SharePlugin;
import share.wechat.WeChatManager;

/**
 * Plays the Flutter engine and WeChat around the "share" plugin; run it with
 * mvn -B -q test -Dtest=ShareExample.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareExample {

  private final BinaryMessenger messenger = new BinaryMessenger();

  /**
   * Every outcome, not implemented included, is printed with its method name so the output reads
   * as a log.
   */
  private void send(final String method, Object arguments) {
    messenger.send("share", new MethodCall(method, arguments), new MethodChannel.Result() {
      @Override
      public void success(Object result) {
        System.out.println(method + " -> " + result);
      }

      @Override
      public void error(String errorCode, String errorMessage, Object errorDetails) {
        System.out.println(method + " -> error " + errorCode + ": " + errorMessage);
      }

      @Override
      public void notImplemented() {
        System.out.println(method + " -> not implemented");
      }
    });
  }

  @Test
  public void run() {
    Application app = RuntimeEnvironment.getApplication();
    // Attaching must come first, since the messenger answers not implemented on a channel that has
    // no handler.
    new SharePlugin().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(app, messenger));
    PackageInfo weChat = new PackageInfo();
    weChat.packageName = "com.tencent.mm";
    shadowOf(app.getPackageManager()).installPackage(weChat);

    send("getPlatformVersion", null);
    send("regist", Collections.singletonMap("wechat", Collections.singletonMap("appid", "wx0123456789")));
    // 0 is the wechat platform code.
    send("isAppInstalled", 0);
    // Prints nothing yet; the answer comes once WeChat's reply intent is handled.
    send("wechatAuth", null);
    // WeChat answers by starting the app's callback activity, which hands its intent on.
    WeChatManager.getInstance().handleIntent(new Intent().putExtra("errCode", 0).putExtra("code", "081Xyz"));
  }
}
