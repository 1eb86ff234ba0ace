// Stand-in for Expo's React host factory: builds the React host over the given packages.
package expo.modules

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

object ExpoReactHostFactory {
  @JvmStatic
  fun getDefaultReactHost(context: Context, packages: List<ReactPackage>): ReactHost =
    ReactHost(context, packages)
}
