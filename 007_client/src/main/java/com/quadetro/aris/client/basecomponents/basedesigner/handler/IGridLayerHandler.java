/*
 * Combines the IGrid contract with a layer handler into a grid layer that can be switched on or
 * off, sized between a minimum and a maximum, and used for snapping. Positions and rectangles are
 * snapped to it, and dimensions are aligned.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.grid.IGrid;

import java.awt.Rectangle;

public interface IGridLayerHandler extends IGrid, ILayerHandler {
   boolean isActive();

   void setActive(boolean active);

   int getSize();

   void setSize(int size);

   /**
    * These two methods convert a size between its internal and its external form, in opposite
    * directions.
    */
   int toInternalSize(int externalSize);

   int toExternalSize(int internalSize);

   int getMinSize();

   int getMaxSize();

   /**
    * One snapping overload takes an existing presentation and the other takes metadata, so a value
    * can be snapped before any presentation exists.
    */
   int snapToGrid(Presentation presentation, double value);

   int snapToGrid(IPresentationMetaInfo metaInfo, double value);

   Rectangle snapToGrid(Presentation presentation, Rectangle rect);

   Rectangle snapPresentationToGridInRectangle(DesignerPane pane, Rectangle rect, Rectangle boundingRect, NodePresentation node);

   int alignDimensionToGrid(int coordinate, int dimension, NodePresentation node, boolean horizontal);

   /**
    * Grid width is asked for per node and separately per axis, so the X and Y spacing for a node
    * need not match.
    */
   int getGridWidthX(NodePresentation node);

   int getGridWidthY(NodePresentation node);
}
