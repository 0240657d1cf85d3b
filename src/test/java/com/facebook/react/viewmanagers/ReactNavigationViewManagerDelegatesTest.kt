/*
 * Checks that the two generated delegates turn raw JS prop values into the typed setter calls of
 * their managers. The managers here record each setter call by prop name, so each case sets one
 * prop and reads back what arrived. Props that a delegate does not know, such as opacity, go on to
 * BaseViewManagerDelegate, which sets the view's alpha, and commands are matched by name.
 */
package com.facebook.react.viewmanagers

import android.view.View
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.LayoutShadowNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The view managers are the caller's: each keeps what reaches it, by prop name.
class SFSymbolManager : BaseViewManager<View, LayoutShadowNode>(), ReactNavigationSFSymbolViewManagerInterface<View> {
  /**
   * A null value is stored as a real entry, which the whole-map comparison in the corner inset
   * test relies on to see that edge was set.
   */
  val props = HashMap<String, Any?>()
  override fun setAnimationCumulative(view: View, value: Boolean) { props["animationCumulative"] = value }
  override fun setAnimationDirection(view: View, value: String?) { props["animationDirection"] = value }
  override fun setAnimationRepeatCount(view: View, value: Int) { props["animationRepeatCount"] = value }
  override fun setAnimationRepeating(view: View, value: Boolean) { props["animationRepeating"] = value }
  override fun setAnimationReversing(view: View, value: Boolean) { props["animationReversing"] = value }
  override fun setAnimationSpeed(view: View, value: Float) { props["animationSpeed"] = value }
  override fun setAnimationWholeSymbol(view: View, value: Boolean) { props["animationWholeSymbol"] = value }
  override fun setAnimation(view: View, value: String?) { props["animation"] = value }
  override fun setColor(view: View, value: Int?) { props["color"] = value }
  override fun setColorPrimary(view: View, value: Int?) { props["colorPrimary"] = value }
  override fun setColorSecondary(view: View, value: Int?) { props["colorSecondary"] = value }
  override fun setColorTertiary(view: View, value: Int?) { props["colorTertiary"] = value }
  override fun setMode(view: View, value: String?) { props["mode"] = value }
  override fun setName(view: View, value: String?) { props["name"] = value }
  override fun setScale(view: View, value: String?) { props["scale"] = value }
  override fun setSize(view: View, value: Float) { props["size"] = value }
  override fun setWeight(view: View, value: Int) { props["weight"] = value }
}

class CornerInsetManager : BaseViewManager<View, LayoutShadowNode>(), ReactNavigationCornerInsetViewManagerInterface<View> {
  val props = HashMap<String, Any?>()
  /**
   * Counts relayout commands; a command the delegate does not know must leave it unchanged.
   */
  var relayouts = 0
  override fun setAdaptive(view: View, value: Boolean) { props["adaptive"] = value }
  override fun setDirection(view: View, value: String?) { props["direction"] = value }
  override fun setEdge(view: View, value: String?) { props["edge"] = value }
  override fun relayout(view: View) { relayouts++ }
}

@RunWith(RobolectricTestRunner::class)
class ReactNavigationViewManagerDelegatesTest {
  /**
   * One view serves every case; the managers ignore it, and only opacity changes it.
   */
  private val view = View(RuntimeEnvironment.getApplication())

  @Test
  fun symbolPropsReachTheManagerConverted() {
    val manager = SFSymbolManager()
    val delegate = ReactNavigationSFSymbolViewManagerDelegate(manager)
    // Each triple is the prop name, the value JS sends and what the setter should get. Numbers
    // arrive as Double: ints are truncated toward zero (2.9 gives 2, -1.5 gives -1) and floats are
    // narrowed (1.5 gives 1.5f). Null gives false, 0, NaN for size, or null for strings and
    // colours. Colours come as unsigned ARGB numbers, so 4278190335.0 must arrive as 0xFF0000FF, a
    // negative Int.
    val cases = listOf(
      Triple("animationCumulative", true, true), Triple("animationRepeating", null, false),
      Triple("animationReversing", false, false), Triple("animationWholeSymbol", null, false),
      Triple("animationRepeatCount", 2.9, 2), Triple("weight", -1.5, -1), Triple("animationRepeatCount", null, 0),
      Triple("animationSpeed", 1.5, 1.5f), Triple("size", null, Float.NaN),
      Triple("animationDirection", "up", "up"), Triple("animation", null, null), Triple("mode", "palette", "palette"),
      Triple("name", "star", "star"), Triple("scale", "large", "large"),
      Triple("color", 4278190335.0, 0xFF0000FF.toInt()), Triple("colorPrimary", null, null),
      Triple("colorSecondary", 4294901760.0, 0xFFFF0000.toInt()), Triple("colorTertiary", 0.0, 0),
    )
    // animationRepeatCount appears twice, so its null case checks that a later null replaces the
    // earlier 2 with 0 rather than leaving 2 in place.
    for ((prop, js, expected) in cases) {
      delegate.setProperty(view, prop, js)
      assertEquals(prop, expected, manager.props[prop])
    }

    // opacity is not a symbol prop, so it passes to the base delegate, which narrows the Double to
    // a float alpha.
    delegate.setProperty(view, "opacity", 0.25)
    assertEquals(0.25f, view.alpha)
  }

  @Test
  fun cornerInsetPropsAndRelayoutReachTheManager() {
    val manager = CornerInsetManager()
    val delegate = ReactNavigationCornerInsetViewManagerDelegate(manager)

    // A null adaptive must become true, unlike the symbol booleans, which become false.
    delegate.setProperty(view, "adaptive", null)
    delegate.setProperty(view, "direction", "horizontal")
    delegate.setProperty(view, "edge", null)
    assertEquals(mapOf("adaptive" to true, "direction" to "horizontal", "edge" to null), manager.props)
    // An explicit false must replace the true that the null gave.
    delegate.setProperty(view, "adaptive", false)
    assertEquals(false, manager.props["adaptive"])
    delegate.setProperty(view, "opacity", 0.5)
    assertEquals(0.5f, view.alpha)

    // relayout reaches the manager, while scrollToTop is not a command of this delegate and must
    // be ignored, so the count ends at 1.
    delegate.receiveCommand(view, "relayout", null)
    delegate.receiveCommand(view, "scrollToTop", null)
    assertEquals(1, manager.relayouts)
  }
}
