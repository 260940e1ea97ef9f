// Stand-in for the WeChat OpenSDK, which needs the WeChat app: it asks the package manager for
// WeChat, starts WeChat with the sign-in request, and reads WeChat's answer from its intent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {
  private static final String WECHAT_PACKAGE = "com.tencent.mm";

  private WXAPIFactory() {
  }

  public static IWXAPI createWXAPI(final Context context, String appId) {
    return new IWXAPI() {
      @Override
      public boolean registerApp(String appId) {
        return !TextUtils.isEmpty(appId);
      }

      @Override
      public boolean isWXAppInstalled() {
        try {
          context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
          return true;
        } catch (PackageManager.NameNotFoundException e) {
          return false;
        }
      }

      @Override
      public boolean sendReq(BaseReq req) {
        // Handles only sign-in requests and throws ClassCastException for any other BaseReq, while
        // the OpenSDK's sendReq accepts other request types too.
        SendAuth.Req auth = (SendAuth.Req) req;
        Intent intent = new Intent().setPackage(WECHAT_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("scope", auth.scope)
            .putExtra("state", auth.state);
        context.startActivity(intent);
        return true;
      }

      @Override
      public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (!intent.hasExtra("errCode")) {
          return false;
        }

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = intent.getIntExtra("errCode", 0);
        resp.code = intent.getStringExtra("code");
        handler.onResp(resp);
        return true;
      }
    };
  }
}
