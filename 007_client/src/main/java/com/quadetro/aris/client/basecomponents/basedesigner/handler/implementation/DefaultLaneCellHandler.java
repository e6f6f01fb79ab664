/*
 * Decides whether and where a node may be placed inside a lane cell. adaptBoundingRectToLaneCell
 * first asks MoveResizeHelper whether an existing node may move and resize to the requested
 * rectangle. computeBoundingRect then fits the rectangle into the cell's usable area, either by
 * grid snapping or by moving it inside. Finally the result is rejected if it is smaller than the
 * node's minimum size. A null result means the placement is refused.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsLaneOperationMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneCellHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.GroupingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.common.ADebug;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class DefaultLaneCellHandler implements ILaneCellHandler {
  private final DesignerDocument m_designerDocument;
  
  public DefaultLaneCellHandler(DesignerDocument designerDocument) {
    ADebug.Assert((designerDocument != null), "Parameter \"designerDocument\" darf nicht null sein!");
    this.m_designerDocument = designerDocument;
  }
  
  /**
   * Only checks the arguments for null. The mouse event is not consulted, and the overload below
   * applies the same rule to an existing presentation.
   */
  public boolean canPlaceInLaneCell(ILaneCell laneCell, INodeMetaInfo metaInfo, DesignerMouseEvent de) {
    return (laneCell != null && metaInfo != null);
  }
  
  public boolean canPlaceInLaneCell(ILaneCell laneCell, NodePresentation presentation, DesignerMouseEvent de) {
    return (laneCell != null && presentation != null);
  }
  
  public Rectangle adaptBoundingRectToLaneCell(ILaneCell laneCell, NodePresentation nPres, Rectangle boundingRect, boolean snapToGrid) {
    // Only an existing presentation is checked. If moving or resizing it to boundingRect is not
    // allowed, null is returned before any geometry is computed. The move cause is built with two
    // null values.
    if (nPres != null && (
      !MoveResizeHelper.canMove(nPres.getNodeHandler(), nPres.getBoundingRect(), boundingRect, new SetBoundsLaneOperationMoveCause(null, null)) || 
      !MoveResizeHelper.canResize(nPres.getNodeHandler(), nPres.getBoundingRect().getSize(), boundingRect.getSize(), ResizeOperationCause.PLACE_IN_LANECELL)))
      return null; 
    Rectangle rect = computeBoundingRect(laneCell, nPres, boundingRect, snapToGrid);
    // With no presentation there is no minimum size to enforce, so the fitted rectangle is
    // accepted as is.
    if (nPres == null)
      return rect; 
    Dimension min = nPres.getNodeHandler().getMinSize();
    // Example: a minimum size of 40x30 against a fitted rectangle of 50x20 fails on height, so
    // null is returned.
    if (min.width <= rect.width && min.height <= rect.height)
      return rect; 
    return null;
  }
  
  public boolean canPlaceAt(Presentation presentation, INodeMetaInfo metaInfo, Point relativeLocation, ToolBarItemPlaceAndConnectInfo placeAndConnectInfo) {
    return true;
  }
  
  private Rectangle computeBoundingRect(ILaneCell laneCell, NodePresentation nPres, Rectangle boundingRect, boolean snapToGrid) {
    // Works on a copy, so the caller's boundingRect is left unchanged.
    Rectangle newLocation = new Rectangle(boundingRect);
    DesignerPane dp = getDesignerDocument().getDesignerPane();
    Rectangle laneSpaceRect = getUseableLaneSpaceForPresentation(laneCell);
    // Grid snapping applies only when the caller asks for it and the pane has grid alignment on.
    // Otherwise the rectangle is simply moved into the usable lane space.
    if (snapToGrid && GridLayerHelper.alignToGrid(dp)) {
      IGridLayerHandler gridHandler = GridLayerHelper.getGridLayerHandler(dp, true);
      // An ungrouped existing presentation is snapped by the pane's grid handler, whose result is
      // returned directly. Groupings and null presentations use the static snap in
      // DefaultGridLayerHandler instead.
      if (nPres != null && !GroupingHelper.isGrouping(nPres))
        return gridHandler.snapPresentationToGridInRectangle(dp, laneSpaceRect, newLocation, nPres); 
      newLocation = DefaultGridLayerHandler.snapToGrid(nPres, newLocation, laneSpaceRect, getDesignerDocument().getDesignerPane());
    } else {
      MoveResizeHelper.moveRectangleInRectangle(nPres, newLocation, laneSpaceRect, null);
    } 
    return newLocation;
  }
  
  private Rectangle getUseableLaneSpaceForPresentation(ILaneCell laneCell) {
    Rectangle laneRect = LaneCellHelper.getLaneCellRectangle(laneCell);
    // A null cell rectangle, or one with a width or height of 2 or less, is returned unshrunk,
    // because removing the margin would leave no area.
    if (laneRect == null || laneRect.width <= 2 || laneRect.height <= 2)
      return laneRect; 
    // keep a one pixel margin inside the lane cell
    laneRect.translate(1, 1);
    // Example: a cell at (10,20) of size 100x50 becomes (11,21) of size 98x48.
    laneRect.width -= 2;
    laneRect.height -= 2;
    return laneRect;
  }
  
  protected final DesignerDocument getDesignerDocument() {
    return this.m_designerDocument;
  }
}
