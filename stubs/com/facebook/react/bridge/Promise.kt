// Stand-in for React Native's bridge Promise, which the JavaScript runtime implements; it cannot
// run on a JVM. The caller that hands the promise in receives the result.
package com.facebook.react.bridge

interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?)

  fun reject(code: String, message: String?, throwable: Throwable?)
}
