/*
 * Immutable holder of a diagram type name; getTypeName and toString return the same string.
 */
package com.quadetro.aris.common.uml.scripting;

public final class DiagramType {

  private final String typeName;

  DiagramType(String typeName) {
    this.typeName = typeName;
  }

  public final String getTypeName() {
    return typeName;
  }

  public final String toString() {
    return typeName;
  }

}
