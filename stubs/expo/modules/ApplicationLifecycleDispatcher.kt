// Stand-in for Expo's ApplicationLifecycleDispatcher, which hands application events to the
// lifecycle listeners of the linked Expo modules.
package expo.modules

import android.app.Application
import android.content.res.Configuration

object ApplicationLifecycleDispatcher {
  @JvmStatic
  fun onApplicationCreate(application: Application) {
    // This app links no Expo module, so there is no listener to hand the event to.
  }

  @JvmStatic
  fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    // This app links no Expo module, so there is no listener to hand the event to.
  }
}
