// Stand-in for React Native's WritableMap, which the bridge turns into a JavaScript object; here
// it is backed by a plain map.
package com.facebook.react.bridge

/**
 * A class here; React Native's WritableMap is an interface.
 */
class WritableMap {
  private val values = HashMap<String, Any?>()

  fun putString(key: String, value: String?) {
    values[key] = value
  }

  fun putDouble(key: String, value: Double) {
    values[key] = value
  }

  fun putBoolean(key: String, value: Boolean) {
    values[key] = value
  }

  fun toHashMap(): HashMap<String, Any?> = HashMap(values)
}

object Arguments {
  @JvmStatic
  fun createMap() = WritableMap()
}
