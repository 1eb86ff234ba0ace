package com.elnero.ph

import com.facebook.react.bridge.ReactContextBaseJavaModule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric as Android does and prints what it set up. Not a test: run it
 * with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
  @Test
  fun start() {
    val activity = launchMainActivity().get()
    println("Main component: ${activity.mainComponentName}")
    println("Enabled launcher: ${activity.enabledLaunchers().joinToString()}")
    for ((name, module) in activity.reactContext.nativeModules) {
      // The cast assumes every registered module extends ReactContextBaseJavaModule; one that only
      // implements NativeModule would throw ClassCastException here.
      println("Native module $name: ${(module as ReactContextBaseJavaModule).getConstants() ?: "no constants"}")
    }
  }
}
