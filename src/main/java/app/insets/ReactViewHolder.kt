/*
 * The wrapper starts null and is volatile, so a wrapper set on one thread is seen by
 * InsetsUpdateTask running on another.
 */
package app.insets

import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.StateWrapper

/**
 * A React Native view as the insets listener sees it: its context and, once React Native has
 * given it one, its state wrapper.
 */
class ReactViewHolder(val reactContext: ReactContext) {
  @Volatile var stateWrapper: StateWrapper? = null
}
