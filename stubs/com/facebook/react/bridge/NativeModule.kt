// Stand-in for React Native's NativeModule: what a ReactPackage creates, registered by its name.
package com.facebook.react.bridge

interface NativeModule {
  fun getName(): String
}
