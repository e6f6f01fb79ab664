/*
 * Common base of graph parts: a union, two bounding boxes and a layout lock flag.
 */
package com.quadetro.aris.common.layout;

import java.awt.Rectangle;

/**
 * ARIS platform layout API
 */
public interface ILayoutGraphElement {
  ILayoutUnion getLayoutUnion();

  Rectangle getBoundingBox();

  Rectangle getFullBoundingBox();

  boolean isLayLocked();
}
