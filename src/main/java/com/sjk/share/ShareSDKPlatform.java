package com.sjk.share;

/**
 * Platform codes that the Dart side sends to name a share platform.
 */
public enum ShareSDKPlatform {
  wechat(0);

  private final int value;

  ShareSDKPlatform(int value) {
    this.value = value;
  }

  public static ShareSDKPlatform fromValue(int value) {
    for (ShareSDKPlatform platform : values()) {
      if (platform.value == value) {
        return platform;
      }
    }

    throw new IllegalArgumentException("No share platform with code " + value);
  }
}
