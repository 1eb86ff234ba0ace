// Stand-in for React Native's BaseActivityEventListener: receives the activity results that the
// host hands to every listener added with ReactApplicationContext.addActivityEventListener.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Intent

abstract class BaseActivityEventListener {
  abstract fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}
