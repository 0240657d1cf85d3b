// Stand-in for react-native-screens' RNScreensFragmentFactory (README: stubs/): with no screen
// fragments here, it restores fragments as the default factory does.
package com.swmansion.rnscreens.fragment.restoration;

import androidx.fragment.app.FragmentFactory;

public class RNScreensFragmentFactory extends FragmentFactory {
}
