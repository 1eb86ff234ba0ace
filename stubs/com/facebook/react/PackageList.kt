// Stand-in for the PackageList that React Native's autolinking generates. This project links no
// library package, so the list starts empty; the application appends its own packages to it.
package com.facebook.react

import android.app.Application

class PackageList(@Suppress("unused") private val application: Application) {
  /**
   * Always empty, unlike React Native's generated list, which holds MainReactPackage.
   */
  val packages: ArrayList<ReactPackage>
    get() = ArrayList()
}
