// Stand-in for React Native's Arguments (README: stubs/).
package com.facebook.react.bridge;

public class Arguments {
  public static WritableNativeMap createMap() {
    return new WritableNativeMap();
  }
}
