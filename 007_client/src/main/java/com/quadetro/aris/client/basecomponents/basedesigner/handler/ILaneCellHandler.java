/*
 * Document-level rules for placing nodes into lane cells: placement checks and an adjustment of a
 * node's bounding rectangle to a cell.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;

import java.awt.Point;
import java.awt.Rectangle;

public interface ILaneCellHandler extends IDesignerDocumentHandler {
   /**
    * The check has two overloads, one on metadata for a node not yet created and one on an
    * existing node. Both receive the mouse event behind the placement.
    */
   boolean canPlaceInLaneCell(ILaneCell laneCell, INodeMetaInfo metaInfo, DesignerMouseEvent event);

   boolean canPlaceInLaneCell(ILaneCell laneCell, NodePresentation node, DesignerMouseEvent event);

   /**
    * Returns the bounding rectangle to use for the node in that cell; the resize flag is passed
    * through to the implementation.
    */
   Rectangle adaptBoundingRectToLaneCell(ILaneCell laneCell, NodePresentation node, Rectangle boundingRect, boolean resize);

   /**
    * A separate check for placing metadata on a target presentation at a point, using the tool
    * bar's place-and-connect info.
    */
   boolean canPlaceAt(Presentation target, INodeMetaInfo metaInfo, Point point, ToolBarItemPlaceAndConnectInfo placeInfo);
}
