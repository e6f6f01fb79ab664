/*
 * Controls interactive resizing of a node presentation, building on the rectangle tracking
 * inherited from RectangleTracker. calcResizeRect takes the unconstrained dragged rectangle and
 * keeps only the axes the node's resize operation changes. It then fits the result to the anchor
 * lane cell or the no-lane area, depending on the node's lane cell usage, and lets a parent
 * presentation adapt it for embedding. The result is stored as the resize rectangle that
 * drawPreview draws. The grid and dimension hooks route snapping and alignment through the grid
 * layer handler and the node handler's scaled shape.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawMode;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

public class NodeTracker extends RectangleTracker implements INodeTracker {
   /** Presentation, deren Resize kontrolliert wird */
   private final NodePresentation          m_node;

   /** Zeichendanweisung für Vorschau von Resizing */
   private static final DefaultDrawOptions RESIZE_NODE_PREVIEW 
      = new DefaultDrawOptions(StandardDrawCause.RESIZE_NODE_PREVIEW, DrawMode.DEFAULT_MODE);
      
   BufferedImage m_previewImage = null;
      
   /**
    * Modelliert Node-Tracker
    * 
    * @param node
    */
   public NodeTracker( NodePresentation node ) {
      // The node must not be null, since its pane and bounding rectangle are read before the field
      // is assigned.
      super(node.getDesignerPane(), node.getBoundingRect());

      m_node = node;
   }

   /**
    * Retorniert die Presentation, deren Größe geändert wird
    * 
    * @return
    */
   public final Presentation getPresentation() {
      return m_node;
   }

   public final NodePresentation getNodePresentation() {
      return m_node;
   }

   public void drawPreview( AGraphics graphics ) {
      Rectangle resizeRect = getResizeRect();
      // This only asserts; calcResizeRect must run before drawing, because the preview uses
      // whatever resize rectangle is currently stored.
      ADebug.Assert( resizeRect != null, "Vorschau muss zunächst mit 'calcResizeRect' berechnet werden!" );
      
      getNodePresentation().getNodeDrawHandler().drawPreview( graphics, resizeRect, RESIZE_NODE_PREVIEW );
   }
   
   @Override
   protected ResizeOperation getResizeOperation() {
      // Queried with cause NONE; its changesWidth and changesHeight results decide which axes
      // calcResizeRect takes over from the dragged rectangle.
      return getNodePresentation().getNodeHandler().getResizeOperation(ResizeOperationCause.NONE);
   }

   @Override
   protected void calcResizeRect( Rectangle rectWithoutFixing, boolean fixLaneCell ) {
      ResizeOperation resizeOperation = getResizeOperation();
      // Axes the operation does not change keep the values of the current resize rectangle, so a
      // node that may only change width keeps its y and height even when dragged at a corner.
      Rectangle newRectangle = getResizeRect();

      // copy horizontal resize rectangle
      if (resizeOperation.changesWidth()) {
         newRectangle.x     = rectWithoutFixing.x;
         newRectangle.width = rectWithoutFixing.width;
      }

      // copy vertical resize rectangle
      if (resizeOperation.changesHeight()) {
         newRectangle.y      = rectWithoutFixing.y;
         newRectangle.height = rectWithoutFixing.height;
      }

      //get the anchorLaneCell
      DesignerDocument designerDocument = getDesignerPane().getDesignerDocument();
      LaneCellUsage laneCellUsage = getNodePresentation().getMetaInfo().getLaneCellUsage();
      // The anchor is the lane cell at the node's current top-left corner, not at the position of
      // the new rectangle.
      ILaneCell anchorLaneCell = LaneCellHelper.getLaneCell(designerDocument, getNodePresentation().getBoundingRect().getLocation());

      //if need lanecell and anchorlanecell is null, don't bound the object by adapting it. Besides it can't move.
      if (laneCellUsage == LaneCellUsage.NEED_LANECELL && anchorLaneCell == null ) {
         //set to the rectangle without lanecell
         setResizeRect(newRectangle);
         // Returning here also skips the parent embedding adaptation below.
         return;
      }
      //if the object needs a lanecell, or it has to be adapted and the anchorlanecell exists, then adapt it
      else if (laneCellUsage == LaneCellUsage.NEED_LANECELL
               || (laneCellUsage == LaneCellUsage.NO_LANECELL_BUT_ADAPT && anchorLaneCell != null)) {
         
         // bounding bloecke im LaneCell-Bereich halten
         newRectangle = designerDocument.getLaneCellController().adaptBoundingRectToLaneCell(anchorLaneCell, m_node, newRectangle, fixLaneCell);
      } else if (laneCellUsage == LaneCellUsage.NO_LANECELL_BUT_ADAPT) {
         // no-lanecell objects should not leave the no-lane area
         Rectangle noLaneCellRectangle = LaneCellHelper.getNoLaneCellRectangle(getDesignerPane().getDesignerDocument());

         // The designer pane is passed only when fixLaneCell is set, otherwise null.
         MoveResizeHelper.moveRectangleInRectangle(getNodePresentation(), newRectangle, noLaneCellRectangle, fixLaneCell ? getDesignerPane() : null);
      }
      
      Presentation parentPresentation = getNodePresentation().getParentPresentation();
      // The lane cell controller may return null; in that case no embedding adaptation is done.
      if (parentPresentation != null && newRectangle != null) {
         newRectangle = parentPresentation.getEmbeddingLocationHandler().adaptEmbeddedNodeBoundingRect( getNodePresentation(), null, newRectangle);
      }

      // A null result leaves the previously stored resize rectangle unchanged.
      if( newRectangle != null ) {
         setResizeRect( newRectangle );
      }
   }

   @Override
   protected int snapToGrid( double value ) {
      IGridLayerHandler gridLayerHandler = getGridLayerHandler();
      // Without a grid layer handler the value is only truncated, e.g. 12.7 becomes 12 and -3.6
      // becomes -3.
      return gridLayerHandler != null ? gridLayerHandler.snapToGrid(getNodePresentation(), value) : (int)value;
   }
   
   
   /**
    * Adapts dimension relative to passed value, hit handle and resize operation.
    * Ensures that shape takes nodes dimension capabilities into account.
    */
   @Override
   protected int alignDimensionToNodeCapabilities(int originalDimensionValue, int newDimensionValue, boolean inWidth){
      // get current shape and create rectangle with new width/dimension
      Rectangle modelShapeBounds  = new Rectangle(m_node.getShape().getBounds());
      Rectangle newShapeDimension = new Rectangle(modelShapeBounds);

      // use top left corner of model shape as position
      RectangleHitHandle hitHandle = getResizeHandle();
      if (inWidth) {
         // take computed values
         if( newDimensionValue < 0 ) {
            // A negative value means the edge was dragged past the opposite one, so the shape
            // starts |value| before the right edge: x=100, width=50 and value -20 give x=130,
            // width 20.
            newShapeDimension.x = (int)(modelShapeBounds.getMaxX() + newDimensionValue);
         }
         newShapeDimension.width = Math.abs( newDimensionValue );
      } else {
         if( newDimensionValue < 0 ) {
            newShapeDimension.y = (int)(modelShapeBounds.getMaxY() + newDimensionValue);
         }
         newShapeDimension.height = Math.abs( newDimensionValue );
      }

      // align shape
      Rectangle aligned = m_node.getNodeHandler().getScaledShape(newShapeDimension).getBounds();

      // calculate aligned value
      int result;
      if (inWidth) {
         if (hitHandle.isLeftHandle()) {
            // The result is measured from the edge that stays fixed; for a left handle that is
            // maxX, so with the example above and unchanged alignment the result is 150 - 130 =
            // 20.
            result = (int)(modelShapeBounds.getMaxX() - aligned.getMinX());
         } else{
            result = (int)(aligned.getMaxX() - modelShapeBounds.getMinX());
         }
      } else {
         if( hitHandle.isTopHandle() ) {
            result = (int) (modelShapeBounds.getMaxY() - aligned.getMinY());
         } else{
            result = (int) (aligned.getMaxY() - modelShapeBounds.getMinY());
         }
      }

      // fix result
      if( result > 0 && newDimensionValue < 0 ) {
         // The sign of a flipped drag is restored here, turning that 20 back into -20.
         result *= -1;
      }

      return result;
   }

   @Override
   protected int alignDimensionToGrid( int dimension, int value, boolean isXValue ) {
      // Delegates to the pane's grid layer handler, passing the node and which axis is aligned.
      return getDesignerPane().getGridLayerHandler().alignDimensionToGrid( dimension, value, m_node, isXValue );
   }
}
