// Stand-in for React Native's entry point to the new architecture.
package com.facebook.react.defaults

import com.facebook.react.common.ReleaseLevel

object DefaultNewArchitectureEntryPoint {
  @JvmStatic
  var releaseLevel: ReleaseLevel = ReleaseLevel.STABLE

  @JvmStatic
  var fabricEnabled: Boolean = false
    private set

  internal fun load() {
    fabricEnabled = true
  }
}
