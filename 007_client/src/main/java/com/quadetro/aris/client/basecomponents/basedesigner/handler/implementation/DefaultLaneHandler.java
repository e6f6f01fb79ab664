/*
 * Computes how a lane is resized when its separator is dragged, and how the nodes beyond the
 * separator move along. calcNewLaneSize turns the requested size into an allowed one in four
 * steps: optional grid rounding, clamping to the lane's size limits, growing to fit the
 * presentations in the lane, and capping so that all lanes together still fit in the designer
 * pane. adaptNodeBoundingRects collects the node presentations from the old separator to the pane
 * edge and returns a translation that shifts them by the separator's movement along the lane axis.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneSizeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectsTranslation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectsTranslation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.RangeHelper;

import java.awt.Dimension;
import java.awt.Rectangle;

public class DefaultLaneHandler implements ILaneHandler {
  private final DesignerDocument m_designerDocument;
  
  public DefaultLaneHandler(DesignerDocument designerDocument) {
    ADebug.Assert((designerDocument != null), "Parameter \"designerDocument\" darf nicht null sein!");
    this.m_designerDocument = designerDocument;
  }
  
  public int calcNewLaneSize(ILane lane, int newSeparatorPosition, boolean alignToGrid, LaneOperation operation) {
    ILaneSizeHandler laneSizeHandler = lane.getLaneSizeHandler();
    int currentSize = laneSizeHandler.getSize();
    int startPosition = LaneHelper.getLaneStartPosition(lane);
    // The new separator position is used directly as the requested lane size.
    int newSize = newSeparatorPosition;
    if (alignToGrid) {
      IGridLayerHandler gridHandler = GridLayerHelper.getGridLayerHandler(getDesignerPane(), true);
      if (gridHandler != null) {
        // change the size only in whole grid steps
        int gridSize = gridHandler.getSize();
        int offset = newSize - currentSize;
        // Integer division truncates toward zero, so only whole grid steps of the change are kept.
        // Example: current 100, requested 137, grid 10 gives an offset of 37, then 30, so 130. A
        // requested 63 gives an offset of -37, then -30, so 70.
        offset = offset / gridSize * gridSize;
        newSize = currentSize + offset;
      } 
    } 
    newSize = RangeHelper.adjustToRange(newSize, laneSizeHandler.getMinSize(), laneSizeHandler.getMaxSize());
    Presentation[] containedPresentations = LaneHelper.getPresentationsInLane(lane, false, operation);
    // The lane must still reach the far edge of its contents. This is measured from the lane
    // start, and it can push the size above the lane's maximum.
    if (0 < containedPresentations.length) {
      Rectangle boundingRect = PresentationHelper.getBoundingRect(containedPresentations);
      int minSize = LaneHelper.isLaneHorizontal(lane) ? (boundingRect.y - startPosition + boundingRect.height) : (boundingRect.x - startPosition + boundingRect.width);
      newSize = Math.max(newSize, minSize);
    } 
    // This cap comes last and overrides both the size limits and the content check. Example: pane
    // 1000, all lanes 900, current 200, requested 350 gives 1050 > 1000, so the size becomes 1000
    // - 900 + 200 = 300.
    int allLanesSize = LaneHelper.isLaneHorizontal(lane) ? LaneHelper.getLanesOverallHeight(getDesignerDocument()) : 
      LaneHelper.getLanesOverallWidth(getDesignerDocument());
    int designerPaneSize = LaneHelper.isLaneHorizontal(lane) ? (getDesignerPane().getPaneDimension()).height : (getDesignerPane().getPaneDimension()).width;
    if (designerPaneSize < allLanesSize - currentSize + newSize)
      newSize = designerPaneSize - allLanesSize + currentSize; 
    return newSize;
  }
  
  public IBoundingRectsTranslation adaptNodeBoundingRects(ILane containingLane, int currentSeparatorPosition, int newSeparatorPosition, LaneOperation operation) {
    Rectangle shape;
    Dimension size = getDesignerPane().getPaneDimension();
    // The absolute pane coordinate of the current separator. Example: lane start 100 and separator
    // 80 give 180, and a new separator of 110 gives a shift of 30.
    int startingPoint = LaneHelper.getLaneStartPosition(containingLane) + currentSeparatorPosition;
    int diff = newSeparatorPosition - currentSeparatorPosition;
    int moveX = 0;
    int moveY = 0;
    if (LaneHelper.isLaneHorizontal(containingLane)) {
      // The hit area runs from the separator to the pane's end along the lane axis and spans the
      // whole pane across it. Only that axis gets the shift.
      shape = new Rectangle(0, startingPoint, size.width, size.height - startingPoint);
      moveY = diff;
    } else {
      shape = new Rectangle(startingPoint, 0, size.width - startingPoint, size.height);
      moveX = diff;
    } 
    Presentation[] presentations = getDesignerDocument().getHitTestController().getPresentationsInShape(shape, false, 
        LaneOperation.getHitTestCause(operation), true);
    // Only node presentations from the hit test are translated.
    return new BoundingRectsTranslation(PresentationHelper.getNodePresentations(presentations), moveX, moveY);
  }
  
  protected final DesignerDocument getDesignerDocument() {
    return this.m_designerDocument;
  }
  
  protected final DesignerPane getDesignerPane() {
    return this.m_designerDocument.getDesignerPane();
  }
}
