package com.quadetro.aris.common.designerbase.layout;

import java.awt.Rectangle;

/**
 * Node view for layout. LayoutUniverseSwitcher tells edges apart from nodes by checking for
 * ILayGraphEdge.
 */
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
}
