/*
 * Holds one process-wide WeChat API client and the handler of at most one pending auth request.
 * register must be called first; until it succeeds, auth requests fail with an error, installation
 * checks answer false and intents are ignored. A new auth request replaces any pending handler, so
 * the earlier Flutter result is then never answered.
 */
package share.wechat;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.flutter.plugin.common.MethodChannel;

/**
 * 微信登陆的桥接工具
 */

public class WeChatManager {

  private boolean registered = false;
  private IWXAPI api;
  private static final WeChatManager instance = new WeChatManager();

  private WeChatManager() {

  }

  public static WeChatManager getInstance() {
    return instance;
  }

  /**
   * Package-visible; a new handler is set only by sendAuthRequest, and null means no auth response
   * is awaited.
   */
  IWXAPIEventHandler handler;
  public void sendAuthRequest(MethodChannel.Result result) {
    if (!registered) {
      result.error("unregistered", "WeChat is not registered", null);
      return;
    }

    handler = new WeChatAuthHandler(result);

    SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    req.state = "sample_app";
    if (!api.sendReq(req)) {
      handler = null;
      result.error("sendReq", "WeChat did not take the auth request", null);
    }
  }

  public void handleIntent(Intent intent) {
    if (!registered || handler == null) {
      return;
    }
    // Responses reach the handler only when the incoming intent is passed here.
    // A handled response answers the pending result once; the handler is then cleared.
    if (api.handleIntent(intent, handler)) {
      handler = null;
    }
  }

  public boolean isWeChatInstalled() {

    if (!registered) {
      return false;
    }

    return api.isWXAppInstalled();
  }

  public void register(Context context, String appid) {
    api = WXAPIFactory.createWXAPI(context, appid);
    // registered follows each registerApp result, so a later failed registration also disables a
    // client that worked before.
    registered = api.registerApp(appid);

    ShareLog.log("wechat registerApp appid = " + appid + ", result = " + registered);
  }
}
