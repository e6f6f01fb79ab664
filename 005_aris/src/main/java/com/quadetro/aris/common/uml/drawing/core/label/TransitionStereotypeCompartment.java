/*
 * Holds no members, and its private constructor blocks instantiation from outside.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

public class TransitionStereotypeCompartment {
  private TransitionStereotypeCompartment() {
  }
}
