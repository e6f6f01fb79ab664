/*
 * Layout view of a graph element: its union, two bounding boxes and its lock state.
 */
package com.quadetro.aris.common.designerbase.layout;

import java.awt.Rectangle;

public interface ILayGraphElement {
   ILayUnion getLayUnion();

   Rectangle getBoundingBox();

   Rectangle getFullBoundingBox();

   boolean isLayLocked();
}
