// Stand-in for React Native's Promise, which React Native hands to a module's method: the members
// that the tree calls.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message, Throwable throwable);
}
