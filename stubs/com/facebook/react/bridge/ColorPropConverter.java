// Stand-in for React Native's ColorPropConverter (README: stubs/): JS sends a colour as a number
// holding the unsigned 32-bit ARGB value.
package com.facebook.react.bridge;

import android.content.Context;

import androidx.annotation.Nullable;

public class ColorPropConverter {
  public static @Nullable Integer getColor(@Nullable Object value, Context context) {
    return value == null ? null : (int) ((Number) value).longValue();
  }
}
