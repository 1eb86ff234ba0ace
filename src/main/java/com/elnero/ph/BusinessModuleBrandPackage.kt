package com.elnero.ph

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

/**
 * Registers the app's own native modules, which autolinking does not pick up.
 */
class BusinessModuleBrandPackage : ReactPackage {
  /**
   * Each module is registered under its own name; tests fetch BusinessModuleBrand,
   * DevicePerformance and KitchenOrderTone.
   */
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(
      BusinessModuleBrandModule(reactContext),
      DevicePerformanceModule(reactContext),
      KitchenOrderToneModule(reactContext)
    )
}
