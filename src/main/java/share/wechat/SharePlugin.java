/*
 * Bridges a Flutter method channel named share to native code: the engine attaches the plugin,
 * which then routes each call by method name. Registration stores a WeChat app id through the
 * shared WeChatManager, and installation checks and auth requests go through that same singleton,
 * so regist must run before the other WeChat calls can succeed. Unknown method names are answered
 * as not implemented.
 */
package share.wechat;

import android.os.Build;

import com.sjk.share.ShareSDKPlatform;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.json.JSONObject;

/**
 * 初始化微信等分享SDK
 */
public class SharePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

  private MethodChannel channel;
  /**
   * Kept so registration can reach the application context; it is set in onAttachedToEngine and
   * not cleared on detach.
   */
  private FlutterPlugin.FlutterPluginBinding pluginBinding;

  @Override
  public void onAttachedToEngine(
      FlutterPlugin.FlutterPluginBinding flutterPluginBinding
  ) {
    pluginBinding = flutterPluginBinding;
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "share");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
  }

  @Override
  public void onMethodCall(MethodCall call, final MethodChannel.Result result) {

    String method = call.method;
    Object arguments = call.arguments;

    ShareLog.log("onMethodCall method = " + method);

    switch (method) {
      case "getPlatformVersion": {
        result.success("Android " + Build.VERSION.RELEASE);
        break;
      }
      case "isAppInstalled": {
        checkAppInstalled(arguments, result);
        break;
      }
      // Answers null once done, whether or not an app id was registered.
      case "regist": {
        registerApp(arguments);
        result.success(null);
        break;
      }
      // The result is answered later by WeChatAuthHandler once the response comes through
      // handleIntent; if unregistered, or WeChat does not take the request, an error is sent.
      case "wechatAuth": {
        WeChatManager.getInstance().sendAuthRequest(result);
        break;
      }
      default: {
        result.notImplemented();
        break;
      }
    }
  }

  private void registerApp(Object arguments) {
    // Expects the arguments to be a map; a missing wechat entry leaves registration untouched.
    JSONObject params = new JSONObject((Map<String, Object>) arguments);
    JSONObject weChat = params.optJSONObject("wechat");
    if (weChat != null) {
      String appid = weChat.optString("appid");
      WeChatManager.getInstance().register(pluginBinding.getApplicationContext(), appid);
    }
  }

  private void checkAppInstalled(Object arguments, MethodChannel.Result result) {
    // The arguments must be an int code for a platform; only the wechat case is checked, and every
    // other platform answers false.
    ShareSDKPlatform sdkPlatform = ShareSDKPlatform.fromValue((int) arguments);

    boolean isInstalled = false;
    switch (sdkPlatform) {
      case wechat: {
        isInstalled = WeChatManager.getInstance().isWeChatInstalled();
      }
    }

    result.success(isInstalled);
  }
}
