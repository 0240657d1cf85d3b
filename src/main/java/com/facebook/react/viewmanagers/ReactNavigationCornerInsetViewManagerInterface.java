/*
 * Declares the setters and the relayout command that a corner-inset view manager must implement so
 * its delegate can forward props and commands by name.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface ReactNavigationCornerInsetViewManagerInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  void setAdaptive(T view, boolean value);
  void setDirection(T view, @Nullable String value);
  void setEdge(T view, @Nullable String value);
  void relayout(T view);
}
