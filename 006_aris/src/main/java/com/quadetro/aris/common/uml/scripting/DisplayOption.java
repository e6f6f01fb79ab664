/*
 * Immutable display option key; getKey and toString both return the key given at construction.
 */
package com.quadetro.aris.common.uml.scripting;

public final class DisplayOption {

  private final String key;

  DisplayOption(String key) {
    this.key = key;
  }

  public final String getKey() {
    return key;
  }

  public final String toString() {
    return key;
  }

}
