/*
 * Layout view of a graph node that adds symbol and type numbers, setters the layout uses to change
 * the symbol and bounds, layout and port info, container and geometry-lock checks, and a method
 * override.
 */
package com.quadetro.aris.common.designerbase.layout;

import java.awt.Rectangle;
import com.quadetro.graphlayout.adapted.override.NodeMethodOverride;

public interface ILayGraphNode extends ILayGraphElement {
   int getSymbolNum();

   int getTypeNum();

   void changeNodeSymbolForLayout(int symbolNum);

   void changeNodeForLayout(int symbolNum, Rectangle bounds);

   ALayoutInfoNode getLayoutInfo();

   ALayoutNodePortInfo getLayoutPortInfo();

   String getNameForLayout();

   boolean isEmbeddingContainer();

   boolean isGeoLocked(AGeometricProperties geometricProperties);

	public NodeMethodOverride getMethodOverride();
}
