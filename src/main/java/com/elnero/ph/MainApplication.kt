/*
 * Application entry point. It builds the React host lazily from the autolinked package list plus
 * BusinessModuleBrandPackage, sets the New Architecture release level from the build config, loads
 * React Native, and forwards creation and configuration changes to Expo's lifecycle dispatcher.
 */
package com.elnero.ph

import android.app.Application
import android.content.res.Configuration
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoReactHostFactory

class MainApplication : Application(), ReactApplication {
  /**
   * The host is created on first access, not during onCreate.
   */
  override val reactHost: ReactHost by lazy {
    ExpoReactHostFactory.getDefaultReactHost(
      applicationContext,
      PackageList(this).packages.apply {
        // Appended manually because it is not part of the autolinked list.
        add(BusinessModuleBrandPackage())
      }
    )
  }

  override fun onCreate() {
    super.onCreate()
    // An unknown release level name falls back to STABLE.
    DefaultNewArchitectureEntryPoint.releaseLevel = try {
      // Uppercasing lets a lowercase build value such as "canary" match the enum name.
      ReleaseLevel.valueOf(BuildConfig.REACT_NATIVE_RELEASE_LEVEL.uppercase())
    } catch (e: IllegalArgumentException) {
      ReleaseLevel.STABLE
    }
    // The release level must be set before React Native is loaded so the loader can read it.
    loadReactNative(this)
    ApplicationLifecycleDispatcher.onApplicationCreate(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
  }
}
