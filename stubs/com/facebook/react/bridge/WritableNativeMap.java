// Stand-in for React Native's WritableNativeMap (README: stubs/): a plain map, without the native
// side, holding what is put in it.
package com.facebook.react.bridge;

import androidx.annotation.Nullable;

import java.util.HashMap;

public class WritableNativeMap extends HashMap<String, Object> implements ReadableMap {
  @Override
  public boolean hasKey(String name) {
    return containsKey(name);
  }

  @Override
  public double getDouble(String name) {
    return ((Number) get(name)).doubleValue();
  }

  @Override
  public @Nullable String getString(String name) {
    return (String) get(name);
  }

  public void putBoolean(String key, boolean value) {
    put(key, value);
  }

  public void putInt(String key, int value) {
    put(key, value);
  }

  public void putString(String key, @Nullable String value) {
    put(key, value);
  }
}
