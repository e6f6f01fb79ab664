/*
 * Runs the interactive placing of an edge on a designer pane, for subclasses that supply the
 * mouse-press handling and edge meta information. Once an end presentation is set, each mouse move
 * or modifier-key change rebuilds the full polyline in m_allPoints from the fixed points in
 * m_startPoints plus the clamped, anchor-snapped or grid-snapped cursor location. The
 * m_sourceToTarget flag decides whether the anchored end sits at the head or the tail of those
 * lists. Every change of the point list is wrapped by one drawPreview call before and one after.
 * finishConnection checks that the target accepts the edge, creates it through the command handler
 * and resets the state.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.AnchorPointHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculator;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.GroupingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;

public abstract class DefaultEdgeBaseInteraction extends DefaultBaseInteraction {
   /**
    * Marker edge length in screen pixels; getAnchorPointMarkerSize converts it to logical units
    * before the marker rectangle is built.
    */
   private static int ANCHORPOINT_MARKER_SIZE = 10;
   protected static final int MIN_MOUSEMOVE = 10;
   /**
    * Presentation the edge is anchored at; while it is null, handleMouseMove, handleKeyEvent and
    * drawActive treat the interaction as not yet started.
    */
   private Presentation m_endPresentation;
   /**
    * Location of the most recent press, compared with the cursor in isMouseMoved; init sets it to
    * CommonDefaultValues.ZERO_POINT.
    */
   private Point m_pointOnMousePressed;
   private int m_currentConnectModifiers;
   /**
    * Complete polyline shown in the preview and handed to the place-edge command; setPoints
    * rebuilds it on every update.
    */
   private ArrayList<Point> m_allPoints = new ArrayList();
   /**
    * Points already fixed for the edge; the anchored end is the first entry when drawing source to
    * target and the last entry otherwise.
    */
   private ArrayList<Point> m_startPoints;
   private boolean m_isOrthogonal;
   private boolean m_sourceToTarget;
   /**
    * Rectangle of the marker drawn last, kept so it can be drawn again over itself; null when no
    * marker is shown.
    */
   private Rectangle m_anchorPointMarker;

   /**
    * m_startPoints must exist before init runs, because init clears it.
    */
   protected DefaultEdgeBaseInteraction() {
      this.m_startPoints = new ArrayList();
      this.m_currentConnectModifiers = 0;
      this.m_anchorPointMarker = null;
      this.init();
   }

   protected void reset() {
      this.init();
   }

   /**
    * Puts the interaction into its idle state: no anchored presentation, orthogonal routing,
    * source-to-target direction and empty point lists.
    */
   private void init() {
      this.m_endPresentation = null;
      this.m_pointOnMousePressed = CommonDefaultValues.ZERO_POINT;
      this.m_isOrthogonal = true;
      this.clearPoints();
      this.clearStartPoints();
      this.m_sourceToTarget = true;
   }

   protected final void setEndPresentation(Presentation endPresentationParam) {
      ADebug.Assert(endPresentationParam != null, "Parameter \"endPresentation\" darf nicht null sein!");
      this.m_endPresentation = endPresentationParam;
   }

   protected final Presentation getEndPresentation() {
      return this.m_endPresentation;
   }

   /**
    * Returns a copy of the anchored end, or null with no start points; e.g. start points
    * [(0,0),(50,0)] give (0,0) when drawing source to target and (50,0) when drawing the other
    * way.
    */
   protected final Point getEndPoint() {
      if (this.isSourceToTarget()) {
         return this.m_startPoints.isEmpty() ? null : new Point(this.m_startPoints.get(0));
      } else {
         return this.m_startPoints.isEmpty() ? null : new Point(this.m_startPoints.get(this.m_startPoints.size() - 1));
      }
   }

   protected final boolean isEndPresentationDefined() {
      return this.m_endPresentation != null;
   }

   /**
    * Uses the same 10.0 threshold as isMouseMoved, but measures from the anchored end point
    * instead of the press location.
    */
   protected final boolean isMouseMovedSinceStart(Point currLocationParam) {
      return InteractionHelper.haveDistance(currLocationParam, this.getEndPoint(), 10.0, this.getDesignerPane());
   }

   protected final boolean isMouseMoved(Point currentLocationParam) {
      return InteractionHelper.haveDistance(currentLocationParam, this.m_pointOnMousePressed, 10.0, this.getDesignerPane());
   }

   public boolean mouseDragged(DesignerMouseEvent event) {
      return this.handleMouseMove(event);
   }

   /**
    * Only plain moves record the modifiers, which drawActive later uses to decide whether the
    * anchor marker snaps to the grid.
    */
   public boolean mouseMoved(DesignerMouseEvent event) {
      this.setCurrentConnectModifiers(event.getModifiers());
      return this.handleMouseMove(event);
   }

   /**
    * Stores a copy of the press location before the subclass handles the press, so isMouseMoved
    * has a reference point.
    */
   public final boolean mousePressed(DesignerMouseEvent event) {
      this.m_pointOnMousePressed = new Point(event.getPoint());
      return this.handleMousePressed(event);
   }

   /**
    * Commits the previewed polyline as the new fixed points. It then recomputes with no hit
    * presentation, so the next segment follows the cursor freely.
    */
   protected final void addPoint(DesignerMouseEvent event) {
      this.clearStartPoints();
      this.m_startPoints.addAll(this.m_allPoints);
      this.drawPreview();
      this.setPoints(null, event.getPoint(), this.useGrid(event));
      this.drawPreview();
   }

   /**
    * Clamps the location to the pane rectangle first. Over a presentation the point is replaced by
    * its nearest anchor point; if there is none, the polyline falls back to just the fixed points.
    */
   protected final void setPoints(Presentation hitPres, Point currentLocationParam, boolean checkGrid) {
      Point curr = GeometryHelper.fitInRect(currentLocationParam, this.getDesignerPane().getPaneRect());
      this.clearPoints();
      if (hitPres != null) {
         curr = this.findNearestAnchorPoint(hitPres, this.getEdgeMetaInfo(), PresentationHelper.getPointList(hitPres), curr, !this.isSourceToTarget(), checkGrid);
         if (curr == null) {
            this.m_allPoints.addAll(this.m_startPoints);
            return;
         }
      }

      if (!this.m_isOrthogonal) {
         // Grid snapping applies only to a free point; a point taken from an anchor is left as
         // found.
         if (checkGrid && hitPres == null) {
            GridLayerHelper.snapToGrid(this.getDesignerPane(), this.getEdgeMetaInfo(), curr);
         }

         // Straight mode appends or prepends the cursor point; e.g. with fixed [(10,10),(10,50)]
         // and cursor (80,10), reverse direction yields [(80,10),(10,10),(10,50)].
         if (this.isSourceToTarget()) {
            this.m_allPoints.addAll(this.m_startPoints);
            this.m_allPoints.add(curr);
         } else {
            this.m_allPoints.add(curr);
            this.m_allPoints.addAll(this.m_startPoints);
         }
      } else if (this.isSourceToTarget()) {
         this.m_allPoints = LineCalculator.calcNewOrthogonalLinePoints(this.m_startPoints, this.m_endPresentation, hitPres, curr, checkGrid, this.getDesignerPane(), this.getEdgeMetaInfo());
      } else {
         // Reverses a copy so the calculator receives points ordered from the anchored end, then
         // reverses its result back into tail-anchored order.
         ArrayList arr = new ArrayList(this.m_startPoints);
         Collections.reverse(arr);
         this.m_allPoints = LineCalculator.calcNewOrthogonalLinePoints(arr, this.m_endPresentation, hitPres, curr, checkGrid, this.getDesignerPane(), this.getEdgeMetaInfo());
         Collections.reverse(this.m_allPoints);
      }

   }

   /**
    * The marker method checks its own preconditions; the polyline is drawn only while an edge is
    * in progress.
    */
   public void drawActive(AGraphics g) {
      this.drawAnchorPointMarker(g, this.useGrid(this.m_currentConnectModifiers));
      if (this.isEndPresentationDefined()) {
         this.setPreviewMode(g);
         DrawHelper.drawPolyline(g, GeometryHelper.toPointArray(this.m_allPoints), null);
      }

   }

   /**
    * Collects every edge under the cursor whose connector accepts this edge on its own
    * presentation. With several, the user picks one in a dialog, or the first is taken when no
    * dialog handler is registered.
    */
   protected final Presentation getPresentationForEdge(DesignerMouseEvent event, boolean forTarget) {
      EdgePresentation[] candidates = EdgeHelper.getEdgePresentationsAt(event);
      ArrayList glueEdgePres = new ArrayList();
      IEdgeMetaInfo edgeMetaInfo = this.getEdgeMetaInfo();
      Point eventPoint = event.getPoint();
      Presentation connectedPres = null;
      // The end presentation is passed as the connected partner only when the side being resolved
      // is the one opposite the cursor's side in the current direction.
      if (this.isSourceToTarget()) {
         if (!forTarget) {
            connectedPres = this.getEndPresentation();
         }
      } else if (forTarget) {
         connectedPres = this.getEndPresentation();
      }

      int candidateCount = candidates.length;

      for(int i = 0; i < candidateCount; ++i) {
         if (this.canGlueEdgeHere(candidates[i], edgeMetaInfo, forTarget, eventPoint, connectedPres, EdgeConnectHitHandle.PRESENTATION)) {
            glueEdgePres.add(candidates[i]);
         }
      }

      if (1 < glueEdgePres.size()) {
         IEdgeDialogHandler edgeDlgHandler = (IEdgeDialogHandler)this.getDesignerDocument().getDesignerComponent().getExtensionHandler("IEdgeDialogHandler");
         if (edgeDlgHandler == null) {
            return (Presentation)glueEdgePres.get(0);
         }

         Presentation edgePresentation = null;
         // Turns off cancelling on focus loss while the modal dialog is open, then restores the
         // previous setting and redraws the active feedback.
         boolean prevIsUpdateFlag = this.getInteractionController().cancelInteractionOnFocusLost(false);
         EdgePresentation[] result = edgeDlgHandler.edgeSelectDialog(PresentationHelper.toEdgeArray(glueEdgePres), false);
         this.getInteractionController().cancelInteractionOnFocusLost(prevIsUpdateFlag);
         this.drawActive(this.getDesignerPane().getAGraphics());
         // An empty selection, a cancelled dialog or more than one chosen edge all yield null.
         if (result != null && result.length == 1) {
            edgePresentation = result[0];
         }

         return edgePresentation;
      } else {
         // With one or no gluable edge, the ordinary hit test and the presentation rules decide.
         Presentation hitPres = event.getPresentationAt(HitTestCause.PLACE_EDGES);
         return this.getPresentationForEdge(hitPres, this.getEdgeMetaInfo(), forTarget, event.getPoint(), null);
      }
   }

   /**
    * Resolves the presentation that should receive the edge end: null for no hit, a grouped member
    * under the point when there is one, the parent when the connector answers PARENT, and
    * otherwise the hit presentation itself.
    */
   protected final Presentation getPresentationForEdge(Presentation hitPres, IEdgeMetaInfo edgeMetaInfo, boolean forTarget, Point eventPoint, Presentation connectedPres) {
      Presentation result = null;
      if (hitPres == null) {
         return null;
      } else {
         Presentation groupedPres = this.getGroupedPresentation(hitPres, eventPoint);
         if (groupedPres != null) {
            return groupedPres;
         } else {
            if (this.canGlueEdgeHere(hitPres, edgeMetaInfo, forTarget, eventPoint, connectedPres, EdgeConnectHitHandle.PARENT)) {
               result = hitPres.getParentPresentation();
            } else {
               result = hitPres;
            }

            return result;
         }
      }
   }

   /**
    * Only grouping presentations are searched; the hit is cast to NodePresentation for the lookup.
    */
   protected final Presentation getGroupedPresentation(Presentation hitPres, Point eventPoint) {
      Presentation groupedNodePres = null;
      if (GroupingHelper.isGrouping(hitPres)) {
         groupedNodePres = GroupingHelper.getPresentationAt((NodePresentation)hitPres, eventPoint, false);
      }

      return groupedNodePres;
   }

   /**
    * Erases the preview, then creates the edge only if the target accepts it. When the meta info
    * needs a parent that the embedding controller refuses, the interaction is cancelled and null
    * returned without calling finish. With finishAtEnd false, no reset or finish happens, so the
    * point state is kept.
    */
   protected EdgePresentation finishConnection(Presentation sourcePres, Point sourcePoint, Presentation targetPres, Point targetPoint, DesignerMouseEvent event, IEdgeMetaInfo edgeMetaInfo, boolean finishAtEnd) {
      ADebug.Assert(sourcePres != null, "Parameter \"source\" darf nicht null sein!");
      ADebug.Assert(sourcePoint != null, "Parameter \"sourcePoint\" darf nicht null sein!");
      ADebug.Assert(targetPres != null, "Parameter \"target\" darf nicht null sein!");
      ADebug.Assert(targetPoint != null, "Parameter \"targetPoint\" darf nicht null sein!");
      ADebug.Assert(event != null, "Parameter \"event\" darf nicht null sein!");
      ADebug.Assert(edgeMetaInfo != null, "Parameter \"edgeMetaInfo\" darf nicht null sein!");
      EdgePresentation newEdgePresentation = null;
      this.drawPreview();
      boolean mouseReleadedOnTarget = this.canGlueEdgeHereOnFinishConnection(sourcePres, targetPres, targetPoint, edgeMetaInfo);
      if (mouseReleadedOnTarget) {
         Presentation parent = this.getParent(sourcePres, sourcePoint, targetPres, targetPoint, event, edgeMetaInfo, finishAtEnd);
         if (edgeMetaInfo.needParentPresentation() && !this.getDesignerDocument().getEmbeddingController().canAddEmbeddedPresentation(parent, edgeMetaInfo)) {
            this.cancel(event);
            return newEdgePresentation;
         }

         newEdgePresentation = this.getNewEdge(sourcePres, sourcePoint, targetPres, targetPoint, event, edgeMetaInfo, parent);
         if (finishAtEnd) {
            this.reset();
         }

         // A null result means no edge was placed, so the pane is repainted to clear leftover
         // feedback.
         if (newEdgePresentation == null) {
            this.getDesignerPane().repaint();
         }
      }

      if (finishAtEnd) {
         this.finish();
      }

      return newEdgePresentation;
   }

   /**
    * Asks the target's connector, with the source as partner and the side chosen by the inverted
    * direction flag.
    */
   protected boolean canGlueEdgeHereOnFinishConnection(Presentation sourcePres, Presentation targetPres, Point targetPoint, IEdgeMetaInfo edgeMetaInfo) {
      return this.canGlueEdgeHere(targetPres, edgeMetaInfo, !this.isSourceToTarget(), targetPoint, sourcePres, EdgeConnectHitHandle.PRESENTATION);
   }

   /**
    * Snaps the final polyline to the target before building the command data. The edge-creating
    * flag is cleared in finally, so it is reset even when placeEdge throws.
    */
   protected EdgePresentation getNewEdge(Presentation sourcePres, Point sourcePoint, Presentation targetPres, Point targetPoint, DesignerMouseEvent event, IEdgeMetaInfo edgeMetaInfo, Presentation parent) {
      this.setPoints(targetPres, targetPoint, this.useGrid(event));

      try {
         EdgeHelper.setIsEdgeCreating(true, this);
         PlaceEdgeCommandCreateData createData = new PlaceEdgeCommandCreateData(edgeMetaInfo, sourcePres, targetPres, parent, event, GeometryHelper.toPointArray(this.m_allPoints), this.m_isOrthogonal);
         return this.getDesignerDocument().getCommandHandler().placeEdge(createData);
      } finally {
         EdgeHelper.setIsEdgeCreating(false, this);
      }

   }

   /**
    * No parent by default; subclasses may return a container for the new edge.
    */
   protected Presentation getParent(Presentation sourcePres, Point sourcePoint, Presentation targetPres, Point targetPoint, DesignerMouseEvent event, IEdgeMetaInfo edgeMetaInfo, boolean finishAtEnd) {
      return null;
   }

   /**
    * Consumes the event only while an edge is in progress. It scrolls toward the cursor, resolves
    * the target for the side opposite the anchored end and rebuilds the preview.
    */
   protected boolean handleMouseMove(DesignerMouseEvent event) {
      if (this.isActive() && this.isEndPresentationDefined()) {
         this.scrollTowardsPoint(event);
         Presentation hitPres = event.getPresentationAt(HitTestCause.PLACE_EDGES);
         Presentation targetPres = this.getPresentationForEdge(hitPres, this.getEdgeMetaInfo(), !this.isSourceToTarget(), event.getPoint(), null);
         this.drawPreview();
         this.setPoints(targetPres, event.getPoint(), this.useGrid(event));
         this.drawPreview();
         return true;
      } else {
         return false;
      }
   }

   public boolean keyPressed(KeyEvent e) {
      return this.handleKeyEvent(e);
   }

   public boolean keyReleased(KeyEvent e) {
      return this.handleKeyEvent(e);
   }

   /**
    * Re-runs the point calculation at the last mouse position, so pressing or releasing a modifier
    * changes grid snapping at once. The plain hit test used here skips the grouping and parent
    * resolution of mouse moves.
    */
   protected final boolean handleKeyEvent(KeyEvent e) {
      if (this.isActive() && this.isEndPresentationDefined()) {
         Point lastMousePoint = this.getInteractionController().getLastMousePosition();
         if (lastMousePoint != null) {
            Presentation hitPres = this.getPresentationAt(lastMousePoint);
            this.drawPreview();
            this.setPoints(hitPres, lastMousePoint, this.useGrid(e));
            this.drawPreview();
         }

         // Scroll keys are reported as unhandled so they still reach the pane.
         return !KeyboardHelper.isKeyScrollEvent(e);
      } else {
         return false;
      }
   }

   /**
    * Delegates with both optional constraint arguments as null; forStartConn selects the side
    * being anchored.
    */
   protected Point findNearestAnchorPoint(Presentation hitPres, IEdgeMetaInfo edgeMetaInfo, Point[] pl, Point currentLocationParam, boolean forStartConn, boolean snapToGrid) {
      return AnchorPointHelper.findNearestAnchorPoint(hitPres, edgeMetaInfo, pl, currentLocationParam, null, null, forStartConn, snapToGrid);
   }

   /**
    * True only when the connector's verdict equals the requested handle kind; pres must not be
    * null.
    */
   protected final boolean canGlueEdgeHere(Presentation pres, IEdgeMetaInfo edgeMetaInfo, boolean forTarget, Point mousePoint, Presentation connectedPres, EdgeConnectHitHandle requestedConHandle) {
      return pres.getConnectorHandler().canGlueEdgeHere(edgeMetaInfo, forTarget, mousePoint, connectedPres) == requestedConHandle;
   }

   protected final Presentation getPresentationAt(Point currLocationParam) {
      return this.getDesignerDocument().getHitTestController().getPresentationAt(currLocationParam, true, HitTestCause.PLACE_EDGES);
   }

   protected final Presentation getEditablePresentationAt(Point currLocationParam) {
      return this.getDesignerDocument().getEditController().getEditablePresentationAt(currLocationParam, HitTestCause.PLACE_EDGES);
   }

   protected final ArrayList<Point> getPoints() {
      return this.m_allPoints;
   }

   /**
    * ArrayList.clone copies the list but shares the Point objects with the caller.
    */
   protected final void setPoints(ArrayList<Point> points) {
      this.m_allPoints = (ArrayList)points.clone();
   }

   protected final void clearPoints() {
      this.m_allPoints.clear();
   }

   protected final ArrayList<Point> getStartPoints() {
      return this.m_startPoints;
   }

   protected final void clearStartPoints() {
      this.m_startPoints.clear();
   }

   protected final void setStartPoints(ArrayList<Point> startPoints) {
      // Shallow copy as in setPoints, so later list changes do not affect the caller's list.
      this.m_startPoints = (ArrayList)startPoints.clone();
   }

   /**
    * Stores a copy of p as the only fixed point, so later changes to the caller's point do not
    * move the edge.
    */
   protected final void resetStartPoints(Point p) {
      this.clearStartPoints();
      this.m_startPoints.add(new Point(p));
   }

   protected final boolean isOrthogonal() {
      return this.m_isOrthogonal;
   }

   protected final void setIsOrthogonal(boolean isOrtho) {
      this.m_isOrthogonal = isOrtho;
   }

   protected final void setSourceToTarget(boolean sourceToTarget) {
      this.m_sourceToTarget = sourceToTarget;
   }

   protected final boolean isSourceToTarget() {
      return this.m_sourceToTarget;
   }

   protected final Point[] getPointList(Presentation pres) {
      return PresentationHelper.getPointList(pres);
   }

   /**
    * Draws a marker on the anchor point nearest the cursor of the editable presentation there.
    * With an edge in progress and no presentation under the cursor, the last marker is drawn again
    * on the pane's own graphics and forgotten.
    */
   protected final void drawAnchorPointMarker(AGraphics g, boolean checkGrid) {
      if (g != null) {
         Point currLocation = this.getInteractionController().getLastMousePosition();
         Presentation target = this.getEditablePresentationAt(currLocation);
         if (this.isEndPresentationDefined() || target != null) {
            boolean setPreviewMode = true;
            if (target == null) {
               if (this.isActive()) {
                  this.drawAnchorPointMarkerImpl(this.getDesignerPane().getAGraphics(), true);
               }

               this.m_anchorPointMarker = null;
               return;
            }

            // The previous marker is redrawn first; preview mode is then already set on g, so the
            // new marker skips setting it again.
            if (this.m_anchorPointMarker != null) {
               this.drawAnchorPointMarkerImpl(g, true);
               setPreviewMode = false;
            }

            Presentation sourceNode = this.isEndPresentationDefined() ? this.getEndPresentation() : target;
            Presentation targetNode = null;
            // Over a presentation other than the anchored one, that presentation becomes the node
            // searched for anchors, with the anchored one as its partner.
            if (target != this.getEndPresentation()) {
               sourceNode = target;
               targetNode = this.getEndPresentation();
            }

            if (sourceNode == null) {
               return;
            }

            if (this.isEndPresentationDefined()) {
               // This check uses the default edge meta info, while the anchor search below uses
               // getEdgeMetaInfo.
               boolean canGlueToEndPres = this.canGlueEdgeHere(sourceNode, DefaultValues.EDGE_META_INFO, this.isSourceToTarget(), currLocation, targetNode, EdgeConnectHitHandle.PRESENTATION);
               if (!canGlueToEndPres) {
                  return;
               }
            }

            // The anchor search is for the target side when no edge has started or the cursor is
            // over the anchored presentation itself.
            boolean forTargetCheck = !this.isEndPresentationDefined() || targetNode == null;
            Point nearestPoint = this.findNearestAnchorPoint(sourceNode, this.getEdgeMetaInfo(), this.getPointList(sourceNode), currLocation, forTargetCheck, checkGrid);
            if (nearestPoint != null) {
               int sensitivity = this.getAnchorPointMarkerSize();
               this.m_anchorPointMarker = GeometryHelper.getCenterRectangle(nearestPoint, sensitivity, sensitivity);
               this.drawAnchorPointMarkerImpl(g, setPreviewMode);
            }

         }
      }
   }

   /**
    * Converts ANCHORPOINT_MARKER_SIZE pixels through the pane into the logical units of the marker
    * rectangle.
    */
   private int getAnchorPointMarkerSize() {
      return this.getDesignerPane().convertPixelsToLogUnitsX(ANCHORPOINT_MARKER_SIZE);
   }

   /**
    * Fills the stored marker in black and restores the previous color, so later drawing with g is
    * unaffected.
    */
   protected final void drawAnchorPointMarkerImpl(AGraphics g, boolean setPreviewMode) {
      if (this.m_anchorPointMarker != null && g != null) {
         if (setPreviewMode) {
            this.setPreviewMode(g);
         }

         Color savedColor = g.getColor();
         g.setColor(Color.black);
         g.fill(this.m_anchorPointMarker);
         g.setColor(savedColor);
      }
   }

   /**
    * Only node presentations may start an edge.
    */
   protected boolean canConnectSourcePresentation(Presentation pres) {
      return pres != null && pres instanceof NodePresentation;
   }

   /**
    * After the node check, the connector handler decides using the start location and the modifier
    * keys.
    */
   protected boolean canConnectSourcePresentation(Presentation pres, IEdgeMetaInfo edgeMetaInfo, Point cl, int modifiers) {
      if (!this.canConnectSourcePresentation(pres)) {
         return false;
      } else {
         return pres.getConnectorHandler().canStartEdgeHere(edgeMetaInfo, cl, modifiers, this.getDesignerPane());
      }
   }

   protected abstract boolean handleMousePressed(DesignerMouseEvent event);

   protected abstract IEdgeMetaInfo getEdgeMetaInfo();

   protected abstract void resetOnCancelling(EventObject event);

   /**
    * Escape or a drop lets the subclass clean up before the base class runs its own cancel
    * handling.
    */
   public void cancelling(EventObject event) {
      if (InteractionHelper.isEscapePressed(event) || InteractionHelper.isDropEvent(event, false)) {
         this.resetOnCancelling(event);
      }

      super.cancelling(event);
   }

   /**
    * Erases the preview before reset empties the point lists it was drawn from.
    */
   public void cancelled(EventObject event) {
      this.drawPreview();
      this.reset();
      super.cancelled(event);
   }

   protected final Point getPointOnMousePressed() {
      return this.m_pointOnMousePressed;
   }

   protected final int getCurrentConnectModifiers() {
      return this.m_currentConnectModifiers;
   }

   protected final void setCurrentConnectModifiers(int modifiers) {
      this.m_currentConnectModifiers = modifiers;
   }

   protected final Rectangle getAnchorPointMarker() {
      return this.m_anchorPointMarker;
   }

   protected final void setAnchorPointMarker(Rectangle anchorPointMarker) {
      this.m_anchorPointMarker = anchorPointMarker;
   }
}
