/*
 * Reports the device's memory and storage figures to JavaScript, both as constants fixed at module
 * setup and on demand. snapshot builds one bridge map from ActivityManager memory info and StatFs
 * on the app's files directory. getConstants copies that map's non-null entries into an ordered
 * map, and getProfile resolves a fresh snapshot each time it is called, so its values can differ
 * from the constants.
 */
package com.elnero.ph

import android.app.ActivityManager
import android.content.Context
import android.os.StatFs
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.util.LinkedHashMap

class DevicePerformanceModule(private val context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    override fun getName() = "DevicePerformance"

    private fun snapshot() = Arguments.createMap().apply {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memory = ActivityManager.MemoryInfo().also(activityManager::getMemoryInfo)
        val storage = StatFs(context.filesDir.absolutePath)
        // Byte counts are stored as doubles because the bridge map offers no long type.
        putDouble("totalMemoryBytes", memory.totalMem.toDouble())
        putDouble("availableMemoryBytes", memory.availMem.toDouble())
        putDouble("freeStorageBytes", storage.availableBytes.toDouble())
        putBoolean("systemLowMemory", memory.lowMemory)
        putBoolean("isLowRamDevice", activityManager.isLowRamDevice)
        // memoryClass is the per-app heap limit in megabytes.
        putDouble("memoryClassMb", activityManager.memoryClass.toDouble())
    }

    override fun getConstants(): Map<String, Any?> {
        val constants = LinkedHashMap<String, Any?>()
        // Entries with null values are dropped, so JavaScript never sees a key mapped to null
        // here.
        for ((key, value) in snapshot().toHashMap()) {
            if (value != null) {
                constants[key] = value
            }
        }
        return constants
    }

    @ReactMethod
    fun getProfile(promise: Promise) {
        try {
            promise.resolve(snapshot())
        } catch (error: Exception) {
            promise.reject("DEVICE_PROFILE_FAILED", error.message, error)
        }
    }
}
