/*
 * Turns one WeChat response into a map of errCode and code and answers the Flutter result held
 * since the auth request was sent.
 */
package share.wechat;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

class WeChatAuthHandler implements IWXAPIEventHandler {

  private MethodChannel.Result result;

  WeChatAuthHandler(MethodChannel.Result result) {
    this.result = result;
  }

  @Override
  public void onReq(BaseReq baseReq) {

  }

  @Override
  public void onResp(BaseResp resp) {

    // Only auth responses are expected here, since this handler is created solely by
    // sendAuthRequest.
    SendAuth.Resp authResp = (SendAuth.Resp) resp;
    Map<String, Object> respMap = new HashMap<>();
    respMap.put("errCode", authResp.errCode);
    respMap.put("code", authResp.code);

    // 回调消息.
    result.success(respMap);
  }
}
