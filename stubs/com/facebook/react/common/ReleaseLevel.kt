// Stand-in for React Native's ReleaseLevel: which stage of React Native's features is switched on.
package com.facebook.react.common

enum class ReleaseLevel {
  EXPERIMENTAL,
  CANARY,
  STABLE
}
