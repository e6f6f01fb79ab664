/*
 * Static helpers for moving and resizing diagram presentations. They turn nodes, trackers, offsets
 * or edge point lists into bounding-rect and edge-point parameter arrays, then hand them to either
 * the document's command handler or its move-resize controller. For most overloads the document is
 * taken from the first parameter's presentation. The class also clamps rectangles into an outer
 * rectangle and works out which rectangle a node's handler will accept, including proportional
 * resizing. It scales groups of presentations from a source area to a target area and implements
 * insert-space: nodes past a start point shift, straddling containers grow, and edge points are
 * rewritten while the edge-crossing handler is unregistered.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.MouseResizeCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsInsertSpaceMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IBehaviorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeCrossingHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IEdgeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.EdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class MoveResizeHelper {

   /**
    * Private constructor so the class is never instantiated; every member is static.
    */
   private MoveResizeHelper() {}

   /**
    * Builds one parameter per node, pairing node i with a copy of rectangles[i], so later edits to
    * the caller's rectangles do not reach the parameters.
    */
   public static IBoundingRectParameter[] getBoundingRectParameter(NodePresentation[] nodes, Rectangle[] rectangles, boolean snapToGrid, Presentation consideredInIntersectionTest, SetBoundsCause cause) {
      // The two arrays are matched by index, so they must have the same length; the assertion
      // reports a mismatch.
      ADebug.Assert(nodes.length == rectangles.length, "Die Parameter \"nodes\" und \"rectangles\" müssen gleiche Länge haben!");
      BoundingRectParameter[] params = new BoundingRectParameter[nodes.length];
      int length = nodes.length;
      for (int i = 0; i<length; ++i) {
         params[i] = new BoundingRectParameter(
               nodes[i],
               new Rectangle(rectangles[i]),
               cause,
               snapToGrid,
               consideredInIntersectionTest);
      }
      return params;
   }

   
   /**
    * Builds parameters that reuse each node's current bounding rectangle with no cause, so the
    * only effect comes from the snap and intersection settings.
    */
   public static IBoundingRectParameter[] getBoundingRectParameter(NodePresentation[] nodes, boolean snapToGrid, Presentation consideredInIntersectionTest) {
      BoundingRectParameter[] params = new BoundingRectParameter[nodes.length];
      int length = nodes.length;
      for (int i = 0; i<length; ++i) {
         params[i] = new BoundingRectParameter(
               nodes[i],
               nodes[i].getBoundingRect(),
               null,
               snapToGrid,
               consideredInIntersectionTest);
      }
      return params;
   }


   /**
    * Offsets are either one per node or a single offset used for every node; for example, offsets
    * {(10,-5)} with three nodes moves each of them 10 right and 5 up. The relativeTranslation flag
    * is passed through unchanged.
    */
   public static IBoundingRectParameter[] getBoundingRectParameter(NodePresentation[] nodes, Point[] offsets, boolean snapToGrid, Presentation consideredInIntersectionTest, boolean relativeTranslation, SetBoundsCause cause) {
      ADebug.Assert(nodes.length == offsets.length || 1 == offsets.length, "Die Parameter \"nodes\" und \"offsets\" müssen gleiche Länge oder \"offsets\" muss Länge 1 haben!");
      BoundingRectParameter[] params = new BoundingRectParameter[nodes.length];
      boolean useFirstTranslationForAll = (offsets.length == 1);
      int length = nodes.length;
      for (int i = 0; i<length; ++i) {
         // The node's rectangle is copied before translate so the node's own bounds object is not
         // shifted in place.
         Rectangle rect = new Rectangle(nodes[i].getBoundingRect());
         rect.translate(
               offsets[useFirstTranslationForAll ? 0 : i].x,
               offsets[useFirstTranslationForAll ? 0 : i].y
            );
         params[i] = new BoundingRectParameter(
               nodes[i],
               rect,
               cause,
               snapToGrid,
               consideredInIntersectionTest,
               relativeTranslation);
      }
      return params;
   }
   

   /**
    * Each resize tracker contributes a copy of its resize rectangle and a MouseResizeCause built
    * from the handle being dragged.
    */
   public static IBoundingRectParameter[] getBoundingRectParameter(INodeTracker[] tracker, boolean snapToGrid, Presentation consideredInIntersectionTest) {
      BoundingRectParameter[] params = new BoundingRectParameter[tracker.length];
      int length = tracker.length;
      for (int i = 0; i<length; ++i) {
         params[i] = new BoundingRectParameter(
               tracker[i].getNodePresentation(),
               new Rectangle(tracker[i].getResizeRect()),
               new MouseResizeCause(tracker[i].getResizeHandle()),
               snapToGrid,
               consideredInIntersectionTest);
      }
      return params;
   }


   /**
    * Each move tracker contributes a copy of its preview bounds, always with the manual set-bounds
    * cause.
    */
   public static IBoundingRectParameter[] getBoundingRectParameter(MoveTracker[] tracker, boolean snapToGrid, Presentation consideredInIntersectionTest) {
      BoundingRectParameter[] params = new BoundingRectParameter[tracker.length];
      int length = tracker.length;
      for (int i = 0; i<length; ++i) {
         params[i] = new BoundingRectParameter(
               tracker[i].getPresentation(),
               new Rectangle(tracker[i].getPreviewBounds()),
               SetBoundsCause.MANUAL_SET_BOUNDS_CAUSE,
               snapToGrid,
               consideredInIntersectionTest);
      }
      return params;
   }
   

   /**
    * Convenience overload: builds the parameters from explicit rectangles and routes them through
    * the document of the first node.
    */
   public static void setBoundingRect(NodePresentation[] nodes, Rectangle[] rectangles, boolean snapToGrid, Presentation consideredInIntersectionTest, boolean useCommandHandler, SetBoundsCause cause) {
      setBoundingRect(getBoundingRectParameter(nodes, rectangles, snapToGrid, consideredInIntersectionTest, cause), useCommandHandler);
   }
   
   /**
    * Unlike the other overloads, the target document is given explicitly rather than taken from
    * the first node, and no cause is attached.
    */
   public static void setBoundingRect(NodePresentation[] nodes, Rectangle[] rectangles, DesignerDocument document, boolean snapToGrid, Presentation consideredInIntersectionTest, boolean useCommandHandler) {
      IBoundingRectParameter[] params = getBoundingRectParameter(nodes, rectangles, snapToGrid, consideredInIntersectionTest, null);
      setBoundingRect(params, document, useCommandHandler);
   }

   
   /**
    * Offset variant that always marks the translation as relative.
    */
   public static void setBoundingRect(NodePresentation[] nodes, Point[] offsets, boolean snapToGrid, Presentation consideredInIntersectionTest, boolean useCommandHandler, SetBoundsCause cause) {
      setBoundingRect(getBoundingRectParameter(nodes, offsets, snapToGrid, consideredInIntersectionTest, true, cause), useCommandHandler);
   }


   /**
    * Wraps the single offset in a one-element array, so the same shift applies to every node.
    */
   public static void setBoundingRect(NodePresentation[] nodes, Point offset, boolean snapToGrid, Presentation consideredInIntersectionTest, boolean relativeTranslation, boolean useCommandHandler, SetBoundsCause cause) {
      setBoundingRect(getBoundingRectParameter(nodes, new Point[]{offset}, snapToGrid, consideredInIntersectionTest, relativeTranslation, cause), useCommandHandler);
   }


   public static void setBoundingRect(INodeTracker[] tracker, boolean snapToGrid, Presentation consideredInIntersectionTest, boolean useCommandHandler) {
      setBoundingRect(getBoundingRectParameter(tracker, snapToGrid, consideredInIntersectionTest), useCommandHandler);
   }


   public static void setBoundingRect(MoveTracker[] tracker, boolean snapToGrid, Presentation consideredInIntersectionTest, boolean useCommandHandler) {
      setBoundingRect(getBoundingRectParameter(tracker, snapToGrid, consideredInIntersectionTest), useCommandHandler);
   }
   
   
   /**
    * An empty array returns without effect. The document is read from the first parameter only, so
    * all parameters must belong to the same document (see allPresentationsAreInSameDocument). With
    * useCommandHandler the change goes through the document's command handler; otherwise it goes
    * straight to the move-resize controller.
    */
   public static void setBoundingRect(IBoundingRectParameter[] params, boolean useCommandHandler) {
      if (0 == params.length) return;
      if (useCommandHandler) {
         params[0].getNodePresentation().getDesignerDocument().getCommandHandler().setBounds(params);
      } else {
         params[0].getNodePresentation().getDesignerDocument().getMoveResizeController().setBoundingRects(params);
      }
   }


   /**
    * Null or empty parameters, or a null document, are ignored silently.
    */
   private static void setBoundingRect(IBoundingRectParameter[] params, DesignerDocument designerDocument, boolean useCommandHandler) {
      if (null == params || 0 == params.length || null == designerDocument) return;

      if (useCommandHandler) {
         designerDocument.getCommandHandler().setBounds(params);
      } else {
         designerDocument.getMoveResizeController().setBoundingRects(params);
      }
   }

   
   /**
    * Compares documents by reference. param[0] is read without a check, so the array must not be
    * empty; a single element yields true.
    */
   public static boolean allPresentationsAreInSameDocument(IBoundingRectParameter[] param){
      DesignerDocument doc = getDocument(param[0]);
      for (int i=1;i<param.length;i++){
         if (doc != getDocument(param[i])){
            return false;
         }
      }
      return true;
   }
   
   
   private static DesignerDocument getDocument(IBoundingRectParameter param){
      return param.getNodePresentation().getDesignerDocument();   
   }
   
   
   public static boolean allPresentationsAreInSameDocument(IEdgePointsParameter[] param){
      DesignerDocument doc = getDocument(param[0]);
      for (int i=1;i<param.length;i++){
         if (doc != getDocument(param[i])){
            return false;
         }
      }
      return true;
   }
   
   private static DesignerDocument getDocument(IEdgePointsParameter param){
      return param.getEdgePresentation().getDesignerDocument();   
   }
   

   /**
    * Clamps into the pane rectangle; passing a null pane skips grid alignment.
    */
   public static void moveRectangleInPane(Presentation presentation, Rectangle rectangle, DesignerPane pane) {
      moveRectangleInRectangle(presentation, rectangle, pane.getPaneRect(), null);
   }
   
   /**
    * Modifies rectangle in place. It first trims the size to the outer size, then optionally
    * aligns it to the grid, then shifts it inside each axis. Example: outer (0,0,100,100) and
    * rectangle (80,10,50,30): the width stays 50, and since 80+50 exceeds 100, x becomes
    * 100-50=50.
    */
   public static void moveRectangleInRectangle(Presentation presentation, Rectangle rectangle, Rectangle outerRectangle, DesignerPane pane) {
      rectangle.width = Math.min(rectangle.width, outerRectangle.width);
      rectangle.height = Math.min(rectangle.height, outerRectangle.height);

      // Grid alignment runs after the size is trimmed and before the shift, so the shift acts on
      // the aligned rectangle.
      if (null!= pane){
         GridLayerHelper.alignRectangleToGrid(pane, presentation, rectangle);
      } 
      
      if (rectangle.x < outerRectangle.x) {
         rectangle.x = outerRectangle.x;
      } else if (outerRectangle.x + outerRectangle.width < rectangle.x + rectangle.width) {
         rectangle.x = outerRectangle.x + outerRectangle.width - rectangle.width;
         rectangle.width = Math.min(rectangle.width, outerRectangle.x + outerRectangle.width - rectangle.x);
      }

      if (rectangle.y < outerRectangle.y) {
         rectangle.y = outerRectangle.y;
      } else if (outerRectangle.y + outerRectangle.height < rectangle.y + rectangle.height) {
         rectangle.y = outerRectangle.y + outerRectangle.height - rectangle.height;
         rectangle.height = Math.min(rectangle.height, outerRectangle.y + outerRectangle.height - rectangle.y);
      }
   }
   

   /**
    * Builds one parameter per edge from the array that GeometryHelper.copyPointArray returns for
    * the edge's current points.
    */
   public static IEdgePointsParameter[] getEdgePointsParameter(EdgePresentation[] edges) {
      EdgePointsParameter[] params = new EdgePointsParameter[edges.length];
      int length = edges.length;
      for (int i = 0; i<length; ++i) {
         params[i] = new EdgePointsParameter(
               edges[i],
               GeometryHelper.copyPointArray(edges[i].getPoints(), true));
      }
      return params;
   }

   /**
    * Points are matched to edges by index; the assertion checks the two arrays have equal length.
    */
   public static IEdgePointsParameter[] getEdgePointsParameter(EdgePresentation[] edges, Point[][] points) {
      ADebug.Assert(edges.length == points.length, "Die Parameter \"edges\" und \"points\" müssen gleiche Länge haben!");
      EdgePointsParameter[] params = new EdgePointsParameter[edges.length];
      int length = edges.length;
      for (int i = 0; i<length; ++i) {
         params[i] = new EdgePointsParameter(
               edges[i],
               GeometryHelper.copyPointArray(points[i], true));
      }
      return params;
   }
   

   /**
    * Uses each edge tracker's current line run as the new points.
    */
   public static IEdgePointsParameter[] getEdgePointsParameter(IEdgeTracker[] tracker) {
      EdgePointsParameter[] params = new EdgePointsParameter[tracker.length];
      int length = tracker.length;
      for (int i = 0; i<length; ++i) {
         params[i] = new EdgePointsParameter(
               tracker[i].getEdgePresentation(),
               GeometryHelper.copyPointArray(tracker[i].getLineRun(), true));
      }
      return params;
   }
   
   
   public static void setEdgePoints(EdgePresentation[] edges, Point[][] points, boolean useCommandHandler) {
      setEdgePoints(getEdgePointsParameter(edges, points), useCommandHandler);
   }


   public static void setEdgePoints(IEdgeTracker[] tracker, boolean useCommandHandler) {
      setEdgePoints(getEdgePointsParameter(tracker), useCommandHandler);
   }


   /**
    * Same routing as the bounding-rect variant: empty does nothing, the document comes from the
    * first edge, and the flag chooses command handler or move-resize controller.
    */
   public static void setEdgePoints(IEdgePointsParameter[] params, boolean useCommandHandler) {
      if (0 == params.length) return;
      if (useCommandHandler) {
         params[0].getEdgePresentation().getDesignerDocument().getCommandHandler().setEdgePoints(params);
      } else {
         params[0].getEdgePresentation().getDesignerDocument().getMoveResizeController().setEdgePoints(params);
      }
   }


   /**
    * Keeps only node presentations whose handler permits a move with no cause; edges and fixed
    * nodes are dropped, and the input order is preserved.
    */
   public static NodePresentation[] getMoveablePresentations(Presentation[] presentations) {
      ArrayList moveable = new ArrayList();
      for (int i = 0; i<presentations.length; ++i) {
         if ((presentations[i] instanceof NodePresentation) && ((NodePresentation)presentations[i]).getNodeHandler().canMove(null)) {
            moveable.add(presentations[i]);
         }
      }
      return PresentationHelper.toNodeArray(moveable);
   }
   
   
   /**
    * Starts from the node's current rectangle and copies in only what the handler allows. The
    * location is copied if the node can move, and width and height follow the resize operation.
    * Example: WIDTH, current (0,0,40,20), proposed (5,5,60,30) on a movable node gives
    * (5,5,60,20). NONE returns right after the location step.
    */
   public static Rectangle getAssignableRectangle(NodePresentation presentation, Rectangle proposedRectangle) {
      Rectangle assgnableRectangle = new Rectangle(presentation.getBoundingRect());
      INodeHandler handler = presentation.getNodeHandler();
      ResizeOperation resizeOperation = handler.getResizeOperation(ResizeOperationCause.NONE);
      if (handler.canMove(null)) {
         assgnableRectangle.x = proposedRectangle.x;
         assgnableRectangle.y = proposedRectangle.y;
      }
      if (resizeOperation == ResizeOperation.NONE) return assgnableRectangle;

      if (resizeOperation == ResizeOperation.ALL || resizeOperation == ResizeOperation.WIDTH) {
         assgnableRectangle.width = proposedRectangle.width;
      }
      if (resizeOperation == ResizeOperation.ALL || resizeOperation == ResizeOperation.HEIGHT) {
         assgnableRectangle.height = proposedRectangle.height;
      }
      // For PROPORTIONAL, the width and height still hold the current size, so the proposed size
      // is compared against it. The result is placed at the proposed location.
      if (resizeOperation == ResizeOperation.PROPORTIONAL) {
         return ensureProportionalResize(presentation, assgnableRectangle, proposedRectangle);
      }
      
      return assgnableRectangle;
   }
   
   
   /**
    * Scale factors are the proposed size divided by the old size. Math.max(..., 1) avoids dividing
    * by zero for a zero-width or zero-height old rectangle. Nodes that are not proportional get
    * proposedRect back unchanged.
    */
   public static Rectangle ensureProportionalResize(NodePresentation presentation, Rectangle oldRect, Rectangle proposedRect) {
      if (presentation.getNodeHandler().getResizeOperation(ResizeOperationCause.NONE) == ResizeOperation.PROPORTIONAL) {
         double xCoef = proposedRect.getWidth() / Math.max(oldRect.getWidth(), 1);
         double yCoef = proposedRect.getHeight() / Math.max(oldRect.getHeight(), 1);
         return getNewProportionalRect(oldRect, xCoef, yCoef, proposedRect.x, proposedRect.y);
      }
      return proposedRect;
   }

   /**
    * Uses whichever factor has the smaller magnitude for both sides, so the result keeps the old
    * aspect ratio and fits inside the proposed size. Example: old 40x20 with xCoef 1.5 and yCoef 2
    * uses 1.5 and gives 60x30. Each side is at least 1.
    */
   private static Rectangle getNewProportionalRect(Rectangle oldRect, double xCoef, double yCoef, int jointX, int jointY) {
      double oldRatio = oldRect.getWidth() / oldRect.getHeight();
      double coef = (Math.abs(xCoef) < Math.abs(yCoef)) ? xCoef : yCoef;
      int width = Math.max(1, MathHelper.doubleToInt(coef * oldRect.getWidth()));
      int height = Math.max(1, MathHelper.doubleToInt(coef * oldRect.getHeight()));
      // For tall shapes (ratio below 1), a side that collapsed to 1 is rebuilt from the ratio so
      // the shape stays tall. Example: old 10x40 (ratio 0.25) with width 1 gets height max(2,
      // (int)(height / 0.25)). A square ratio of exactly 1 skips both branches.
      if (oldRatio < 1) {
         if (1 == height) width = 1;
         if (1 == width) height = Math.max(2, (int)(height / oldRatio));
      }
      // Mirror case for wide shapes: if a side collapsed to 1, the width is rebuilt from the
      // height times the ratio, at least 2.
      if (1 < oldRatio) {
         if (1 == width) height = 1;
         if (1 == height) width = Math.max(2, (int)(width * oldRatio));            
      }
      return new Rectangle(jointX, jointY, width, height);
   }

   /**
    * Maps presentations from sourceRect onto targetRect with separate x and y factors, using
    * Math.max(..., 1) against a zero source size. Example: a 200x100 source onto a 100x100 target
    * gives 0.5 and 1.0. preventEnlargement caps both factors at 1, so the group can only shrink.
    * Any presentation that is not a node is cast to EdgePresentation, so the array may hold only
    * nodes and edges.
    */
   public static ILocationParameter[] resizePresentations(Presentation[] presentations, Rectangle sourceRect, Rectangle targetRect, boolean preventEnlargement, SetBoundsCause cause) {
      ILocationParameter[] resizeParams = new ILocationParameter[presentations.length];
      Point sourceOrigin = sourceRect.getLocation();
      Point targetOrigin = targetRect.getLocation();
      double xfactor = targetRect.getWidth() / Math.max(sourceRect.getWidth(), 1);
      double yfactor = targetRect.getHeight() / Math.max(sourceRect.getHeight(), 1);
      
      if (preventEnlargement) {
         if (1 < xfactor) xfactor = 1;
         if (1 < yfactor) yfactor = 1;
      }
      
      int length = presentations.length;
      for (int i = 0; i<length; ++i) {
         Presentation presentation = presentations[i];
         if (presentation instanceof NodePresentation) {
            resizeParams[i] = resizePresentation(
                  (NodePresentation)presentation, sourceOrigin, targetOrigin, xfactor, yfactor, cause);
         } else {
            resizeParams[i] = resizePresentation(
                  (EdgePresentation)presentation, sourceOrigin, targetOrigin, xfactor, yfactor);
         }
      }
      
      return resizeParams;
   }


   /**
    * The new location is the target origin plus the node's offset from the source origin, scaled.
    * Example: a node at (50,20) sized 40x20, with source origin (0,0), target origin (100,0) and
    * factors 0.5 and 1, becomes (125,20,20,20). Proportional nodes take only the size from
    * getNewProportionalRect, whose location is discarded.
    */
   private static IBoundingRectParameter resizePresentation(NodePresentation presentation, Point sourceOrigin, Point targetOrigin, double xfactor, double yfactor, SetBoundsCause cause) {
      Rectangle newBounds = presentation.getBoundingRect();
      int sourceRelativeX = (newBounds.x - sourceOrigin.x);
      int sourceRelativeY = (newBounds.y - sourceOrigin.y);

      int width = 0, height = 0;
      if (presentation.getNodeHandler().getResizeOperation(ResizeOperationCause.NONE) == ResizeOperation.PROPORTIONAL) {
         Rectangle rect = getNewProportionalRect(newBounds, xfactor, yfactor, targetOrigin.x, targetOrigin.y);
         width = rect.width;
         height = rect.height;
      } else {
         width = MathHelper.doubleToInt(newBounds.width * xfactor);
         height = MathHelper.doubleToInt(newBounds.height * yfactor);
      }

      newBounds = new Rectangle(
            targetOrigin.x + MathHelper.doubleToInt(sourceRelativeX * xfactor),
            targetOrigin.y + MathHelper.doubleToInt(sourceRelativeY * yfactor),
            width,
            height
      );
      
      // The scaled rectangle is passed through getAssignableRectangle, so a fixed or non-resizable
      // node keeps the parts its handler forbids changing; snapping is off and no intersection
      // test presentation is given.
      return new BoundingRectParameter(presentation, getAssignableRectangle(presentation, newBounds), cause, false, null);
   }


   /**
    * Each edge point is mapped with the same offset-and-scale formula as node locations, so edges
    * stay aligned with the scaled nodes; the point count is unchanged.
    */
   private static IEdgePointsParameter resizePresentation(EdgePresentation presentation, Point sourceOrigin, Point targetOrigin, double xfactor, double yfactor) {
      Point[] sourcePoints = presentation.getPoints();
      Point[] points = new Point[sourcePoints.length];
      int length = sourcePoints.length;
      for (int i = 0; i<length; ++i) {
         int sourcePartialX = sourcePoints[i].x - sourceOrigin.x;
         int sourcePartialY = sourcePoints[i].y - sourceOrigin.y;

         points[i] = new Point(
               targetOrigin.x + MathHelper.doubleToInt(sourcePartialX * xfactor),
               targetOrigin.y + MathHelper.doubleToInt(sourcePartialY * yfactor));
      }
      
      return new EdgePointsParameter(presentation, points);
   }
   

   /**
    * Point-sequence variant. Edges are scaled between the bounding rectangles of the two point
    * arrays. Nodes are not scaled; they are only translated (see the node overload below).
    */
   public static ILocationParameter[] resizePresentations(Presentation[] presentations, Point[] sourcePoints, Point[] targetPoints, boolean preventEnlargement) {
      ILocationParameter[] resizeParams = new ILocationParameter[presentations.length];
      Rectangle sourceRect = GeometryHelper.getBoundingRect(sourcePoints);
      Rectangle targetRect = GeometryHelper.getBoundingRect(targetPoints);
      Point sourceOrigin = sourceRect.getLocation();
      Point targetOrigin = targetRect.getLocation();
      double xfactor = targetRect.getWidth() / Math.max(sourceRect.getWidth(), 1);
      double yfactor = targetRect.getHeight() / Math.max(sourceRect.getHeight(), 1);
      
      if (preventEnlargement) {
         if (1 < xfactor) xfactor = 1;
         if (1 < yfactor) yfactor = 1;
      }
      
      int length = presentations.length;
      for (int i = 0; i<length; ++i) {
         Presentation presentation = presentations[i];
         if (presentation instanceof NodePresentation) {
            resizeParams[i] = resizePresentation(
                  (NodePresentation)presentation, sourcePoints, targetPoints);
         } else {
            resizeParams[i] = resizePresentation(
                  (EdgePresentation)presentation, sourceOrigin, targetOrigin, xfactor, yfactor);
         }
      }
      
      return resizeParams;
   }
   

   /**
    * Translates the node by the displacement of whichever end of the source sequence is nearer its
    * centre. Example: source (0,0) to (100,0), target (0,0) to (100,50), and a node centred at
    * (90,10): the last point is nearer, so the node shifts by (0,50). A tie uses the last point
    * because the comparison is strict.
    */
   private static IBoundingRectParameter resizePresentation(NodePresentation presentation, Point[] sourcePoints, Point[] targetPoints) {
      Rectangle newBounds = new Rectangle(presentation.getBoundingRect());
      Point2D refPoint = GeometryHelper.getCenterPoint2D(newBounds);
      if (refPoint.distance(sourcePoints[0]) < refPoint.distance(sourcePoints[sourcePoints.length-1])) moveNode(newBounds, targetPoints[0], sourcePoints[0]);
      else moveNode(newBounds, targetPoints[targetPoints.length-1], sourcePoints[sourcePoints.length-1]);

      return new BoundingRectParameter(presentation, newBounds);
   }


   /**
    * Shifts bounds by t1 minus t0; note the target point comes first in the argument order.
    */
   private static void moveNode(Rectangle bounds, Point t1, Point t0) {
      bounds.translate(t1.x - t0.x, t1.y - t0.y);
   }

   
   /**
    * True if the node itself or any of its embedded node presentations resizes proportionally.
    */
   public static boolean isProportionalResizePresentation(NodePresentation presentation) {
      if (isProportionalResizeable(presentation)) return true;
      
      Presentation[] containedPresentations = presentation.getEmbeddedPresentations(true);
      int length = containedPresentations.length;
      for (int i = 0; i<length; ++i) {
         if ((containedPresentations[i] instanceof NodePresentation) 
               && isProportionalResizeable((NodePresentation)containedPresentations[i])) return true;
      }
      
      return false;
   }


   private static boolean isProportionalResizeable(NodePresentation presentation) {
      return presentation.getNodeHandler().getResizeOperation(ResizeOperationCause.NONE) == ResizeOperation.PROPORTIONAL;
   }


   /**
    * Collects the document's presentations. When container behavior is on, it filters out those
    * that must not move on their own before inserting space.
    */
   public static void insertSpace(DesignerDocument designerDocument, Point startPoint, int dx, int dy, boolean enableContainerBehavior) {
      Presentation[] presentations = designerDocument.getPresentationController().getPresentations(enableContainerBehavior);
      if (enableContainerBehavior) presentations = removeChildrenOfGroupingsAndNonResizeables(presentations);
      insertSpace(presentations, startPoint, dx, dy, enableContainerBehavior);
   }


   /**
    * Marks as invalid the embedded presentations of groupings and of nodes whose resize operation
    * is not ALL, plus nodes whose behavior handler says they are irrelevant. It returns the rest.
    * Edges survive unless they are embedded in such a node. Using a HashSet drops duplicates and
    * gives no fixed order.
    */
   public static Presentation[] removeChildrenOfGroupingsAndNonResizeables(Presentation[] presentations) {
      HashSet invalidSet = new HashSet();
      for (int i=0; i<presentations.length; i++) {
         if (!(presentations[i] instanceof NodePresentation)) continue;
         NodePresentation nodePres = (NodePresentation)presentations[i];
         if (GroupingHelper.isGrouping(nodePres)) {
            invalidSet.addAll(CollectionHelper.toCollection(nodePres.getEmbeddedPresentations(true), new ArrayList()));            
         }
         if (!(nodePres.getNodeHandler().getResizeOperation(ResizeOperationCause.NONE) == ResizeOperation.ALL)){
            invalidSet.addAll(CollectionHelper.toCollection(nodePres.getEmbeddedPresentations(true), new ArrayList()));            
         }
         if (!isRelevantForInsertSpaceOperations(nodePres)) {
            invalidSet.add(nodePres);
         }
      }
      HashSet validSet = new HashSet();
      validSet.addAll(CollectionHelper.toCollection(presentations, new ArrayList()));            
      validSet.removeAll(invalidSet);
      return (Presentation[])validSet.toArray(new Presentation[validSet.size()]);
   }
   
   
   /**
    * Inserts space at startPoint. A node whose centre lies at or past the start coordinate moves
    * by dx or dy. A container that straddles the start coordinate grows instead, and an edge whose
    * box straddles it has its points rewritten. A zero dx or dy disables that direction.
    */
   public static void insertSpace(Presentation[] presentations, Point startPoint, int dx, int dy, boolean enableContainerBehavior) {
      ArrayList moveableRightNodes = new ArrayList(10);
      ArrayList moveableDownNodes = new ArrayList(10);
      ArrayList moveableContainers = new ArrayList(10);
      ArrayList resizeableContainers = new ArrayList(10);
      
      ArrayList moveableDownEdges = new ArrayList();
      ArrayList moveableRightEdges = new ArrayList();
      HashMap edgeOldPointsMap = new HashMap();

      for (int i=0; i<presentations.length; i++) {
         Presentation p = presentations[i];
         if (p instanceof NodePresentation) {
            NodePresentation node = (NodePresentation)p;
            int centerX = (int)node.getBoundingRect().getCenterX();            
            int centerY = (int)node.getBoundingRect().getCenterY();            
            // The centre decides the side. Example: with start x 100, a node spanning 80..130 has
            // centre 105 and moves right.
            if (dx != 0 && startPoint.x <= centerX) moveableRightNodes.add(node);
            if (dy != 0 && startPoint.y <= centerY) {
               moveableDownNodes.add(node);
            }

            // Container behavior applies only to non-grouping nodes that ask for it, and only when
            // enabled.
            if (wantsContainerBehavior(p) && enableContainerBehavior && !GroupingHelper.isGrouping(p)) {
               int x1 = (int)node.getBoundingRect().getX();
               int y1 = (int)node.getBoundingRect().getY();
               int x2 = (int)node.getBoundingRect().getMaxX();
               int y2 = (int)node.getBoundingRect().getMaxY();
               
               // A container straddling the start x is widened rather than moved. Otherwise its
               // direct embedded presentations are taken out of the right-move list.
               if (dx != 0 && ((x1 < startPoint.x) && (x2 > startPoint.x))) {
                  resizeableContainers.add(node); 
               }else {
                  // remove embedded 
                  moveableRightNodes.removeAll(CollectionHelper.toCollection(p.getEmbeddedPresentations(false), new ArrayList()));
               }
               // A container straddling the start y goes to moveableContainers, which is later
               // made taller by dy.
               if (dy != 0 && ((y1 < startPoint.y) && (y2 > startPoint.y))) {
                  moveableContainers.add(node); 
               } else {
                  moveableDownNodes.removeAll(CollectionHelper.toCollection(p.getEmbeddedPresentations(false), new ArrayList()));
               }
            }
         } else if (p instanceof EdgePresentation) {
            EdgePresentation edge = (EdgePresentation)p;
            Rectangle box = edge.getBoundingBox();
            
            // An edge is selected only when its bounding box strictly straddles the start
            // coordinate. Its points are recorded now, before any node moves, because moving
            // attached nodes changes the edge's current points.
            if (dy != 0 && (box.y < startPoint.y) && (box.getMaxY() > startPoint.y)) {
               moveableDownEdges.add(edge);
               edgeOldPointsMap.put(edge, edge.getPoints());
            }
            if (dx != 0 && (box.x < startPoint.x) && (box.getMaxX() > startPoint.x)) {
               moveableRightEdges.add(edge);
               edgeOldPointsMap.put(edge, edge.getPoints());
            }
         }
      }
      
      // Straddling containers are resized rather than translated, so they are removed from the
      // move lists.
      moveableDownNodes.removeAll(moveableContainers);
      moveableRightNodes.removeAll(resizeableContainers);
      
      // Nothing to move, resize or rewrite means an early return. This also guarantees
      // presentations is non-empty before presentations[0] is read below.
      int length = moveableDownNodes.size() + moveableRightNodes.size() + moveableContainers.size() + resizeableContainers.size();
      if (length == 0 && moveableRightEdges.size() == 0 &&
          moveableDownEdges.size() == 0) return;

      // The arrays are filled in this order: containers growing in height, containers growing in
      // width, nodes moving down, then nodes moving right.
      NodePresentation[] nodes = new NodePresentation[length];
      Rectangle[] rects = new Rectangle[length];
      
      int idx = 0;
      for (Iterator it = moveableContainers.iterator(); it.hasNext();) {
         nodes[idx] = (NodePresentation)it.next();
         rects[idx] = new Rectangle(nodes[idx].getBoundingRect());
         // Example: a container (0,0,100,200) with dy 30 becomes (0,0,100,230).
         rects[idx].setSize(rects[idx].width, rects[idx].height+dy);
         idx++;                  
      }
      for (Iterator it = resizeableContainers.iterator(); it.hasNext();) {
         nodes[idx] = (NodePresentation)it.next();
         rects[idx] = new Rectangle(nodes[idx].getBoundingRect());
         rects[idx].setSize(rects[idx].width+dx, rects[idx].height);
         idx++;                  
      }
      for (Iterator it = moveableDownNodes.iterator(); it.hasNext();) {
         nodes[idx] = (NodePresentation)it.next();
         rects[idx] = new Rectangle(nodes[idx].getBoundingRect());
         rects[idx].translate(0,dy);
         idx++;                  
      }
      for (Iterator it = moveableRightNodes.iterator(); it.hasNext();) {
         nodes[idx] = (NodePresentation)it.next();
         rects[idx] = new Rectangle(nodes[idx].getBoundingRect());
         rects[idx].translate(dx,0);
         idx++;                  
      }

      // The edge-crossing handler is unregistered while nodes and edges change. The finally block
      // registers the fetched value again (possibly null), even if an exception occurs.
      IEdgeCrossingHandler edgeCrossHandler = null;
      DesignerComponent dc = presentations[0].getDesignerComponent();
      try{
         edgeCrossHandler = (IEdgeCrossingHandler) dc.getExtensionHandler(IEdgeCrossingHandler.class.getSimpleName());
         dc.unregisterExtensionHandler(IEdgeCrossingHandler.class.getSimpleName());
         // Applied through the command handler with snapping off and the insert-space cause.
         setBoundingRect(nodes, rects, false, null, true, SetBoundsInsertSpaceMoveCause.theInstance);
         adaptEdgePoints(moveableRightEdges, moveableDownEdges, edgeOldPointsMap, startPoint, dx, dy);
      }finally{
         dc.registerExtensionHandler(IEdgeCrossingHandler.class.getSimpleName(), edgeCrossHandler);
      }
   }
   
   /**
    * A behavior handler, if present, decides; without one, a presentation counts as a container
    * exactly when it has embedded presentations.
    */
   public static boolean wantsContainerBehavior(Presentation presentation) {
      IBehaviorHandler handler = (IBehaviorHandler)presentation.getExtensionHandler(IBehaviorHandler.class.getSimpleName());
      if (handler == null) return presentation.hasEmbeddedPresentations();
      return handler.wantsContainerInsertSpaceBehavior();
   }

   /**
    * Without a behavior handler every presentation takes part in insert-space.
    */
   public static boolean isRelevantForInsertSpaceOperations(Presentation presentation) {
      IBehaviorHandler handler = (IBehaviorHandler)presentation.getExtensionHandler(IBehaviorHandler.class.getSimpleName());

      if (handler == null) return true;
      return handler.isRelevantForInsertSpaceOperation();
   }

   /**
    * Rebuilds each selected edge from the points recorded before the nodes moved. An edge is
    * submitted through the command handler only when at least one point actually shifted.
    */
   private static void adaptEdgePoints(ArrayList moveableRightEdges, ArrayList moveableDownEdges, HashMap edgeOldPointsMap, Point startPoint, int dx, int dy) {
      if (dx != 0) {
         for (Iterator it = moveableRightEdges.iterator(); it.hasNext();) {
            EdgePresentation edge = (EdgePresentation)it.next();
            Point[] oldPoints = (Point[])edgeOldPointsMap.get(edge);
            Point[] newPoints = new Point[oldPoints.length];
            
            if (calculateNewPointsX(startPoint, dx, edge, oldPoints, newPoints)) {
               setEdgePoints(getEdgePointsParameter(new EdgePresentation[]{edge}, new Point[][]{newPoints}), true);
               edge.setPoints(newPoints);
            }
         }
      }
      if (dy != 0) {
         for (Iterator it = moveableDownEdges.iterator(); it.hasNext();) {
            EdgePresentation edge = (EdgePresentation)it.next();
            Point[] oldPoints = (Point[])edgeOldPointsMap.get(edge);
            Point[] newPoints = new Point[oldPoints.length];

            if (calculateNewPointsY(startPoint, dy, edge, oldPoints, newPoints)) {
               setEdgePoints(getEdgePointsParameter(new EdgePresentation[]{edge}, new Point[][]{newPoints}), true);
            }
         }
      }
   }

   /**
    * Points strictly right of the start x take their original position plus dx. Others keep their
    * original position, unless the point has moved since recording and now equals an anchor, in
    * which case it keeps its current position and follows its node. Example: start 100, dx 50:
    * (80,10),(120,10),(120,60) become (80,10),(170,10),(170,60). Current and original points are
    * matched by index.
    */
   private static boolean calculateNewPointsX(Point startPoint, int dx, EdgePresentation edge, Point[] oldPoints, Point[] newPoints) {
      boolean adaptedSomething = false;
      Point[] currentPoints = edge.getPoints();
      for (int i=0; i<oldPoints.length; i++) {
         Point originalPoint = oldPoints[i];
         Point currentPoint = currentPoints[i];
         if (originalPoint.x > startPoint.x) {
            adaptedSomething = true;
            newPoints[i] = new Point(originalPoint.x + dx, originalPoint.y);
         } else {
            if (currentPoint.x != originalPoint.x) {
               if (edge.getAnchorPoint(true).equals(currentPoint) || edge.getAnchorPoint(false).equals(currentPoint)) {
                  newPoints[i] = new Point(currentPoint);
                  continue;
               }
            }
            newPoints[i] = new Point(originalPoint.x, originalPoint.y);
         }
      }
      return adaptedSomething;
   }

   /**
    * Vertical counterpart: points strictly below the start y shift by dy, and moved anchor points
    * keep their current position.
    */
   private static boolean calculateNewPointsY(Point startPoint, int dy, EdgePresentation edge, Point[] oldPoints, Point[] newPoints) {
      boolean adaptedSomething = false;
      Point[] currentPoints = edge.getPoints();
      for (int i=0; i<oldPoints.length; i++) {
         Point originalPoint = oldPoints[i];
         Point currentPoint = currentPoints[i];
         if (originalPoint.y > startPoint.y) {
            adaptedSomething = true;
            newPoints[i] = new Point(originalPoint.x, originalPoint.y + dy);
         } else {
            if (currentPoint.y != originalPoint.y) {
               if (edge.getAnchorPoint(true).equals(currentPoint) || edge.getAnchorPoint(false).equals(currentPoint)) {
                  newPoints[i] = new Point(currentPoint);
                  continue;
               }
            }
            newPoints[i] = new Point(originalPoint.x, originalPoint.y);
         }
      }
      return adaptedSomething;
   }

   /**
    * A move is allowed if the location did not change at all, or if the handler permits a move for
    * this cause.
    */
   public static boolean canMove(INodeHandler handler, Rectangle parentBounds, Rectangle refBounds, SetBoundsCause cause) {
         return (parentBounds.getLocation().equals(refBounds.getLocation())) || handler.canMove(cause);
   }
   
   public static boolean canMove(Presentation presentation) {
      return presentation instanceof NodePresentation && ((NodePresentation)presentation).getNodeHandler().canMove(null);
   }

   /**
    * True if either dimension may change; see the width and height checks below.
    */
   public static boolean canResize(INodeHandler handler, Dimension parentSize, Dimension refSize, ResizeOperationCause cause) {
      return canResizeInWidth(handler, parentSize, refSize, cause) || canResizeInHeight(handler, parentSize, refSize, cause);
   }

   /**
    * Allowed when the width is unchanged or the resize operation changes width.
    */
   public static boolean canResizeInWidth(INodeHandler handler, Dimension parentSize, Dimension refSize, ResizeOperationCause cause) {
      return parentSize.width == refSize.width || handler.getResizeOperation(cause).changesWidth();
   }

   /**
    * Allowed when the height is unchanged or the resize operation changes height.
    */
   public static boolean canResizeInHeight(INodeHandler handler, Dimension parentSize, Dimension refSize, ResizeOperationCause cause) {
      return parentSize.height == refSize.height || handler.getResizeOperation(cause).changesHeight();
   }

   /**
    * Only nodes can resize; true for any operation other than NONE.
    */
   public static boolean canResize(Presentation presentation, ResizeOperationCause cause) {
      return presentation instanceof NodePresentation && ((NodePresentation)presentation).getNodeHandler().getResizeOperation(cause) != ResizeOperation.NONE;
   }

   /**
    * True only for a node whose handler reports exactly the given operation for this cause.
    */
   public static boolean canResize(Presentation presentation, ResizeOperation operation, ResizeOperationCause cause) {
      return presentation instanceof NodePresentation && ((NodePresentation)presentation).getNodeHandler().getResizeOperation(cause) == operation;
   }

   /**
    * Non-nodes, such as edges, report NONE.
    */
   public static ResizeOperation getResizeOperation(Presentation presentation) {
      if (presentation instanceof NodePresentation) return ((NodePresentation)presentation).getNodeHandler().getResizeOperation(ResizeOperationCause.NONE);
      return ResizeOperation.NONE;
   }

   /**
    * Clears coll first, so any earlier content is lost. It then adds each parameter's node in
    * array order and returns the same collection.
    */
   public static Collection getBoundingRectParameterNodes(IBoundingRectParameter[] preparedParameters, Collection coll) {
      coll.clear();
      for (IBoundingRectParameter param: preparedParameters) {
         coll.add(param.getNodePresentation());
      }
      return coll;
   }

   /**
    * Array form of the previous method, using a fresh list sized to the parameter count.
    */
   public static NodePresentation[] getBoundingRectParameterNodes(IBoundingRectParameter[] params) {
      return PresentationHelper.toNodeArray((ArrayList)getBoundingRectParameterNodes(params, new ArrayList(params.length)));
   }
}
