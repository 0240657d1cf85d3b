// Stand-in for React Native's BaseViewManager (README: stubs/), with one of the base view props.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class BaseViewManager<T extends View, C extends LayoutShadowNode> {
  public void setOpacity(T view, float opacity) {
    view.setAlpha(opacity);
  }
}
