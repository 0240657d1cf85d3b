// Stand-in for React Native's ReadableMap (README: stubs/): a JS object handed to native code.
package com.facebook.react.bridge;

import androidx.annotation.Nullable;

public interface ReadableMap {
  boolean hasKey(String name);
  double getDouble(String name);
  @Nullable String getString(String name);
}
