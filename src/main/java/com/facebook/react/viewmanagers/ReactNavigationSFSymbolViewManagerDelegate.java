/*
 * Maps each prop name for a symbol view to the matching setter on a view manager, converting the
 * loosely typed value first. Numbers arrive as Double and are narrowed to int or float, colors go
 * through ColorPropConverter with the view's context, and a null value resets the prop to a fixed
 * default. Unknown names go to the base delegate.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

public class ReactNavigationSFSymbolViewManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & ReactNavigationSFSymbolViewManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  public ReactNavigationSFSymbolViewManagerDelegate(U viewManager) {
    super(viewManager);
  }
  @Override
  public void setProperty(T view, String propName, @Nullable Object value) {
    switch (propName) {
      case "animationCumulative":
        mViewManager.setAnimationCumulative(view, value == null ? false : (boolean) value);
        break;
      case "animationDirection":
        mViewManager.setAnimationDirection(view, value == null ? null : (String) value);
        break;
      case "animationRepeatCount":
        // intValue truncates toward zero, so a repeat count of 2.7 becomes 2; a cleared value
        // becomes 0.
        mViewManager.setAnimationRepeatCount(view, value == null ? 0 : ((Double) value).intValue());
        break;
      case "animationRepeating":
        mViewManager.setAnimationRepeating(view, value == null ? false : (boolean) value);
        break;
      case "animationReversing":
        mViewManager.setAnimationReversing(view, value == null ? false : (boolean) value);
        break;
      case "animationSpeed":
        // A float cannot be null, so a cleared speed is passed as NaN to mark it unset.
        mViewManager.setAnimationSpeed(view, value == null ? Float.NaN : ((Double) value).floatValue());
        break;
      case "animationWholeSymbol":
        mViewManager.setAnimationWholeSymbol(view, value == null ? false : (boolean) value);
        break;
      case "animation":
        mViewManager.setAnimation(view, value == null ? null : (String) value);
        break;
      case "color":
        // ColorPropConverter turns the raw prop value into an ARGB Integer using the view's
        // context; a null value stays null so the setter can clear the color.
        mViewManager.setColor(view, ColorPropConverter.getColor(value, view.getContext()));
        break;
      case "colorPrimary":
        mViewManager.setColorPrimary(view, ColorPropConverter.getColor(value, view.getContext()));
        break;
      case "colorSecondary":
        mViewManager.setColorSecondary(view, ColorPropConverter.getColor(value, view.getContext()));
        break;
      case "colorTertiary":
        mViewManager.setColorTertiary(view, ColorPropConverter.getColor(value, view.getContext()));
        break;
      case "mode":
        mViewManager.setMode(view, value == null ? null : (String) value);
        break;
      case "name":
        mViewManager.setName(view, value == null ? null : (String) value);
        break;
      case "scale":
        mViewManager.setScale(view, value == null ? null : (String) value);
        break;
      case "size":
        mViewManager.setSize(view, value == null ? Float.NaN : ((Double) value).floatValue());
        break;
      case "weight":
        // Weight, like repeat count, is narrowed from Double by truncation and defaults to 0 when
        // cleared.
        mViewManager.setWeight(view, value == null ? 0 : ((Double) value).intValue());
        break;
      default:
        super.setProperty(view, propName, value);
    }
  }
}
