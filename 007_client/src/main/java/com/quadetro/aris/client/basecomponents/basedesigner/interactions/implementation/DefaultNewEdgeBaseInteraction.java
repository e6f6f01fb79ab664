/*
 * Drives the drawing of a new edge, adding an easy-edge-drawing mode in which an edge can start or
 * end at a floating anchor point inside a node instead of on its border. setStartPresentation
 * records the start node and decides whether the source anchor floats; mouse presses are counted,
 * and handleMouseMove and findNearestAnchorPoint only move the floating source anchor while at
 * most one press has happened. The Ctrl modifiers of the last connect are stored so that releasing
 * Ctrl in keyReleased ends the drawing. Key release, toolbar selection and cancellation can each
 * switch easy-edge-drawing mode off through disableEasyEdgeDrawingMode.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MetaInfoHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.EventObject;

/**
 * Basis-Interaktion zum Zeichnen neuer Kanten.
 */
public abstract class DefaultNewEdgeBaseInteraction extends DefaultEdgeBaseInteraction {

  /**
   * Floating anchors need a node strictly wider and strictly higher than these minimums; a 10x50
   * node does not qualify.
   */
  private final static int FLOAT_AP_MIN_WIDTH = 10;
  private final static int FLOAT_AP_MIN_HEIGHT = 10;

  /**
   * Set by setStartPresentation when the press fell inside the inner rectangle of a large enough
   * node.
   */
  private boolean m_floatingSourceAnchorPoint = false;
  /**
   * Press count for the current drawing; activated sets it to 1 or 0, each press adds one, and the
   * floating source anchor is only moved while it stays below 2.
   */
  private int m_mousePressedNum = 0;
  /**
   * Presentation found under the pointer on the last floating-anchor mouse move;
   * findActiveNearestAnchorPoint reads it.
   */
  private Presentation m_presentation = null;
  /**
   * Modifier mask from the last connect; reset clears it so a new drawing does not inherit a held
   * Ctrl.
   */
  private int m_lastConnectModifiers = 0;

  protected DefaultNewEdgeBaseInteraction() {
  }

  @Override
  protected void reset() {
    super.reset();
    m_lastConnectModifiers = 0;
  }

  protected final boolean isPlaceEdgeModeEnabled() {
    return EdgeHelper.isPlaceEdgeModeEnabled(getDesignerDocument());
  }

  protected boolean isEasyEdgeDrawingModeEnabled() {
    return EdgeHelper.isEasyEdgeDrawingModeEnabled();
  }

  protected boolean isEasyEdgeDrawingWithFloatingAnchorPoint(Presentation node, Point pressedPoint) {
    return isEasyEdgeDrawingModeEnabled() && isFloatingAnchorPointToFind(node, pressedPoint);
  }

  /**
   * True when at most one presentation is selected or pres is not among the selection; with three
   * selected and pres one of them, drawing is refused.
   */
  protected final boolean selectionStateAllowsEdgeDrawing(Presentation pres) {
    return 1 >= getSelectedPresentationsCount() || !getSelectionController().isPresentationSelected(pres);
  }

  @Override
  protected final boolean canConnectSourcePresentation(Presentation pres, IEdgeMetaInfo info, Point mousePressedPoint, int modifier) {
    // Outside easy-edge-drawing mode the inherited rule, including its snap handling, decides.
    if (!isEasyEdgeDrawingModeEnabled()) {
      return super.canConnectSourcePresentation(pres, info, mousePressedPoint, modifier);
    }
    if (!canConnectSourcePresentation(pres)) {
      return false;
    }
    // never snap-to-line when easy-edge-drawing
    return canGlueEdgeHere(pres, info, true, mousePressedPoint, null, EdgeConnectHitHandle.PRESENTATION);
  }

  /**
   * Order matters: the end presentation is set, old points cleared and start points reset before
   * the floating flag is worked out, and that flag uses getPointOnMousePressed rather than the
   * parameter.
   */
  protected final void setStartPresentation(Presentation startPres, Point mousePressedPoint) {
    ADebug.Assert(mousePressedPoint != null, "Parameter \"endPoint\" darf nicht null sein!");
    setEndPresentation(startPres);
    clearPoints();
    resetStartPoints(mousePressedPoint);

    if (startPres instanceof NodePresentation) {
      NodePresentation nodePres = (NodePresentation) startPres;
      if (canBeFloatingAnchorPoint(nodePres.getBoundingRect())) {
        m_floatingSourceAnchorPoint = isInInnerRect(nodePres, getPointOnMousePressed());
      } else {
        m_floatingSourceAnchorPoint = false;
      }
    } else {
      m_floatingSourceAnchorPoint = false;
    }
  }

  private boolean canBeFloatingAnchorPoint(Rectangle br) {
    return FLOAT_AP_MIN_WIDTH < br.width
            && FLOAT_AP_MIN_HEIGHT < br.height;
  }

  /**
   * Shrinks the node bounds by a quarter of width and height on every side; for a 40x20 node at
   * (0,0) the inner rectangle is (10,5,20,10), so a press at (15,8) is inside and one at (5,8) is
   * not. Non-nodes and small nodes give false.
   */
  protected final boolean isInInnerRect(Presentation pres, Point mousePressed) {
    if (pres instanceof NodePresentation) {
      NodePresentation nodePres = (NodePresentation) pres;
      Rectangle innerRect = new Rectangle(nodePres.getBoundingRect());
      if (canBeFloatingAnchorPoint(innerRect)) {
        innerRect.grow(-innerRect.width / 4, -innerRect.height / 4);
        return innerRect.contains(mousePressed);
      }
    }
    return false;
  }

  @Override
  protected boolean handleMousePressed(DesignerMouseEvent event) {
    // Counts every press and reports it handled; the count gates the floating source anchor.
    m_mousePressedNum++;
    return true;
  }

  protected final void activated(boolean pressed) {
    m_mousePressedNum = pressed ? 1 : 0;
  }

  /**
   * Lets subclasses undo the count of a press that only served a Ctrl-held connect.
   */
  protected final void decrementMousePressedNumOnCtrlWasPressed() {
    m_mousePressedNum--;
  }

  @Override
  public void finished() {
    // reset runs after the superclass finishes so the Ctrl modifiers are cleared, then the pane is
    // repainted.
    super.finished();
    reset();
    getDesignerPane().repaint();
  }

  @Override
  protected final boolean handleMouseMove(DesignerMouseEvent event) {
    // Only the first drag of a floating-source edge in easy mode is handled here; everything else
    // goes to the superclass.
    if (m_floatingSourceAnchorPoint && 1 >= m_mousePressedNum && isEasyEdgeDrawingModeEnabled()) {
      if (isActive() && isEndPresentationDefined()) {
        scrollTowardsPoint(event);
        Point mousePoint = event.getPoint();

        boolean withSnapToGrid = useGrid(event);

        // The direction passed is the reverse of isSourceToTarget, and the result is kept in
        // m_presentation for the anchor search.
        m_presentation = getPresentationForEdge(event.getPresentationAt(HitTestCause.PLACE_EDGES), getEdgeMetaInfo(), !isSourceToTarget(), mousePoint, null);

        Point nearestPoint = findNearestAnchorPoint(getEndPresentation(),
                getEdgeMetaInfo(),
                getPointList(getEndPresentation()),
                mousePoint,
                true,
                withSnapToGrid);

        // The preview is drawn once with the old points and once after the start point and route
        // are updated.
        drawPreview();
        resetStartPoints(nearestPoint);
        setPoints(m_presentation, mousePoint, withSnapToGrid);
        drawPreview();
        return true;
      }
      return false;
    }
    return super.handleMouseMove(event);
  }

  @Override
  public boolean keyReleased(KeyEvent event) {
    boolean handeled = handleKeyEvent(event);

    // Drawing ends only when the key was handled, Ctrl was held at the last connect and is no
    // longer down.
    if (handeled && ctrlWasPressedOnLastConnect() && !KeyboardHelper.isControlDown(event.getModifiers())) {
      drawPreview();
      if (isEasyEdgeDrawingModeEnabled()) {
        disableEasyEdgeDrawingMode(event);
      }
      finish();
    }
    return handeled;
  }

  @Override
  public boolean itemSelected(ToolBarSelectEvent evt) {
    // Returns false when selecting the toolbar item switched easy-edge-drawing mode off.
    return !disableEasyEdgeDrawingMode(evt);
  }

  /**
   * Null events and events that carry edge meta info leave the mode on and return false; any other
   * event turns it off and returns true.
   */
  protected final boolean disableEasyEdgeDrawingMode(EventObject evt) {
    if (evt != null) {
      if (!MetaInfoHelper.hasEdgeMetaInfo(evt)) {
        EdgeHelper.setEasyEdgeDrawingMode(getDesignerDocument(), false, evt.getSource(), evt);
        return true;
      }
    }
    return false;
  }

  @Override
  protected final Point findNearestAnchorPoint(Presentation pres,
          IEdgeMetaInfo edgeInfo,
          Point[] otherAnchorPoints,
          Point mousePoint,
          boolean sourceSideOfEdge,
          boolean withSnapToGrid) {

    // Works on a copy so the caller's mouse point is not changed; the superclass always gets the
    // final word with the adjusted point.
    Point nearestPoint = new Point(mousePoint);

    if (pres instanceof NodePresentation && isEasyEdgeDrawingModeEnabled()) {
      NodePresentation nodePres = (NodePresentation) pres;

      if (!isEndPresentationDefined()) {
        if (isFloatingAnchorPointToFind(nodePres, mousePoint)) {
          nearestPoint = findSourceNearestAnchorPoint(nodePres, nearestPoint);
        }
      } else {
        // The source side floats only while the flag is set and fewer than two presses happened;
        // the target side floats whenever the pointer is in the node's inner rectangle.
        if (sourceSideOfEdge && m_floatingSourceAnchorPoint && m_mousePressedNum < 2
                || !sourceSideOfEdge && isFloatingAnchorPointToFind(nodePres, mousePoint)) {
          nearestPoint = findActiveNearestAnchorPoint(nodePres, nearestPoint, sourceSideOfEdge);
        }
      }
    }

    return super.findNearestAnchorPoint(pres, edgeInfo, otherAnchorPoints, nearestPoint, sourceSideOfEdge, withSnapToGrid);
  }

  protected final boolean isFloatingAnchorPointToFind(Presentation pres, Point mousePoint) {
    if (pres instanceof NodePresentation) {
      return canBeFloatingAnchorPoint(((NodePresentation) pres).getBoundingRect()) && isInInnerRect(pres, mousePoint);
    } else {
      return false;
    }
  }

  /**
   * Expects the end presentation to be a NodePresentation, since the cast fails otherwise; the
   * source side delegates to findSourceNearestAnchorPoint, the other side returns the given point
   * after the EdgeHelper call.
   */
  private Point findActiveNearestAnchorPoint(NodePresentation sourcePres, Point mousePoint, boolean forSourceSide) {

    NodePresentation endPres = (NodePresentation) getEndPresentation();

    if (forSourceSide) {
      if (m_presentation != null) {
        if (m_presentation != endPres && !(m_presentation instanceof EdgePresentation)) {
          ((NodePresentation) m_presentation).getBoundingRect();
          return findSourceNearestAnchorPoint(sourcePres, mousePoint);
        }
      }
      return findSourceNearestAnchorPoint(sourcePres, mousePoint);
    } else {
      // holt sich den Punkt, der am nächsten zur aktuellen Endpresentation liegt und geht bei Überschneidung über diese hinaus
      EdgeHelper.getDirectConnectionPoint(endPres.getShape(), sourcePres.getShape(), mousePoint, false);
    }
    return mousePoint;
  }

  /**
   * Returns the same Point instance it was given, so any adjustment from EdgeHelper must reach the
   * caller through that object.
   */
  private Point findSourceNearestAnchorPoint(NodePresentation sourcePres, Point mousePoint) {
    EdgeHelper.getDirectConnectionPoint(sourcePres.getShape(), mousePoint, mousePoint); // geht über die Kante des Nodes hinaus
    // holt sich den Punkt, der am nächsten zur aktuellen SourcePresentation liegt
    return mousePoint;
  }

  protected final boolean isFloatingSourceAnchorPoint() {
    return m_floatingSourceAnchorPoint;
  }

  protected void setFloatingSourceAnchorPoint() {
    this.m_floatingSourceAnchorPoint = true;
  }

  @Override
  public void cancelled(EventObject event) {
    // Easy-edge-drawing mode is switched off before the superclass handles the cancel.
    disableEasyEdgeDrawingMode(event);
    super.cancelled(event);
  }

  protected final int getSelectedPresentationsCount() {
    return getSelectionController().getSelectedPresentationsCount();
  }

  protected final ISelectionController getSelectionController() {
    return getDesignerDocument().getSelectionController();
  }

  protected final void setLastConnectModifiers(int lastConnectModifiers) {
    this.m_lastConnectModifiers = lastConnectModifiers;
  }

  protected final boolean ctrlWasPressedOnLastConnect() {
    return KeyboardHelper.isControlDown(m_lastConnectModifiers);
  }
}
