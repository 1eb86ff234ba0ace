// Stand-in for React Native's application entry point.
package com.facebook.react

import android.content.Context
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

object ReactNativeApplicationEntryPoint {
  @JvmStatic
  fun loadReactNative(@Suppress("UNUSED_PARAMETER") context: Context) {
    // A JVM has no React Native native libraries to load; only the new architecture is switched on.
    DefaultNewArchitectureEntryPoint.load()
  }
}
