// Stand-in for React Native's BaseViewManagerDelegate (README: stubs/): applies the base view props
// that the generated delegates hand on.
package com.facebook.react.uimanager;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;

public abstract class BaseViewManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode>> {
  protected final U mViewManager;

  public BaseViewManagerDelegate(U viewManager) {
    mViewManager = viewManager;
  }

  public void setProperty(T view, String propName, @Nullable Object value) {
    switch (propName) {
      case "opacity":
        mViewManager.setOpacity(view, value == null ? 1.0f : ((Double) value).floatValue());
        break;
    }
  }

  public void receiveCommand(T view, String commandName, @Nullable ReadableArray args) {
  }
}
