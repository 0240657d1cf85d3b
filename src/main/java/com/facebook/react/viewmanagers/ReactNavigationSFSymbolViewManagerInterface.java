/*
 * Declares the typed setters that a symbol view manager must provide so its delegate can call them
 * by prop name.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface ReactNavigationSFSymbolViewManagerInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  void setAnimationCumulative(T view, boolean value);
  void setAnimationDirection(T view, @Nullable String value);
  void setAnimationRepeatCount(T view, int value);
  void setAnimationRepeating(T view, boolean value);
  void setAnimationReversing(T view, boolean value);
  /**
   * Speed and size take a float, and the delegate passes NaN when the prop is cleared.
   */
  void setAnimationSpeed(T view, float value);
  void setAnimationWholeSymbol(T view, boolean value);
  void setAnimation(T view, @Nullable String value);
  /**
   * Colors are nullable Integers, so a cleared color reaches the manager as null instead of a
   * default.
   */
  void setColor(T view, @Nullable Integer value);
  void setColorPrimary(T view, @Nullable Integer value);
  void setColorSecondary(T view, @Nullable Integer value);
  void setColorTertiary(T view, @Nullable Integer value);
  void setMode(T view, @Nullable String value);
  void setName(T view, @Nullable String value);
  void setScale(T view, @Nullable String value);
  void setSize(T view, float value);
  void setWeight(T view, int value);
}
