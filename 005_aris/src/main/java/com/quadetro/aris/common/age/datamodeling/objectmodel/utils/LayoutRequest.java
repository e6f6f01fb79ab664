/*
 * Pairs a data flow node with the rectangle it should be placed in.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.utils;

import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;

import java.awt.Rectangle;

public class LayoutRequest {
  public final ADFNode  node;
  public final Rectangle targetRectangle;

  public LayoutRequest(ADFNode n, Rectangle r) {
    node = n;
    targetRectangle = r;
  }

}
