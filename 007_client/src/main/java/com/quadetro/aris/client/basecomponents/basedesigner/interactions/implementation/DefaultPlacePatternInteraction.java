/*
 * Places a pattern's presentations at the mouse. activate splits them into grouping nodes and the
 * remaining presentations, measures their combined bounds, turns off cancel-on-focus-lost and
 * becomes the active interaction. Mouse moves draw the preview, and drawActive records that it has
 * been drawn. A left press runs placePattern with the preview rectangles, a scale and a shifted
 * origin, and finishes unless Ctrl is held; any other button, or releasing Ctrl, cancels. Both
 * finished and cancelled clear the pattern selection, put back the saved focus-lost setting and
 * drop the references, so a new activate is needed before the next placement.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlacePatternCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPlacePatternInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.IPattern;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternNodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternPresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultPlacePatternInteraction extends DefaultBasePasteInteraction implements IPlacePatternInteraction {
  /**
   * Holds the presentations that are not the grouping of any other presentation; extractGroupings
   * fills it.
   */
  private PatternPresentation[] m_pasteObjects;
  private Rectangle m_allPasteObjectsRect;

  /**
   * Holds the controller setting that was in force before this interaction turned
   * cancel-on-focus-lost off; null means nothing is saved.
   */
  private Boolean m_oldCancelOnFocusLost = null;
  /**
   * Maps each grouping node to the pattern presentations that name it as their grouping; it is
   * passed unchanged to the command data.
   */
  private Map<PatternPresentation, Collection<PatternPresentation>> m_groupsToMembers;

  /**
   * Set by drawActive and reset by init. mouseMoved uses it to draw the initial preview only once,
   * and cancelled uses it to decide whether to redraw.
   */
  private boolean m_previewDrawn = false;

  /**
   * {@inheritDoc}
   */
  public void activate(IPattern pattern) {
    ADebug.Assert(pattern != null, "Parameter \"p_pattern\" can't be NULL!");
    ADebug.Assert(getDesignerDocument().getPasteHandler() != null,
                  "Could not start place pattern Interaction if no placePatternHandler is registred in the DesignerDocument!");

    // Must come before init, because init sizes the preview array from m_pasteObjects.
    extractGroupings(pattern.getPatternPresentations());

    init();

    initFocusLostBehaviour();

    getInteractionController().setActiveInteraction(this);
  }

  private void extractGroupings(PatternPresentation[] pasteObjects) {
    m_groupsToMembers = collectGroupings(pasteObjects);
    m_pasteObjects = collectNonGroupings(pasteObjects, m_groupsToMembers);
  }

  private PatternPresentation[] collectNonGroupings(PatternPresentation[] pasteObjects,
                                                    Map<PatternPresentation, Collection<PatternPresentation>> groupsToMembers) {
    List<PatternPresentation> nonGroupings = new ArrayList<PatternPresentation>();

    for (PatternPresentation pp : pasteObjects) {
      // A presentation is dropped only when it is a key of the map, meaning some other
      // presentation names it as grouping. For A and B grouped by G, the map is {G: [A, B]} and
      // the result is [A, B].
      if (groupsToMembers.containsKey(pp) == false)
        nonGroupings.add(pp);
    }

    return nonGroupings.toArray(new PatternPresentation[nonGroupings.size()]);
  }

  private Map<PatternPresentation, Collection<PatternPresentation>>
  collectGroupings(PatternPresentation[] pasteObjects) {
    Map<PatternPresentation, Collection<PatternPresentation>> groupsToMembers =
      new HashMap<PatternPresentation, Collection<PatternPresentation>>();

    for (PatternPresentation pp : pasteObjects) {
      PatternNodePresentation group = pp.getGrouping();

      // Presentations sharing the same grouping, as found by HashMap lookup, are collected into
      // one list in array order.
      if (group != null) {
        Collection<PatternPresentation> presentations = groupsToMembers.get(group);

        if (presentations == null) {
          presentations = new ArrayList<PatternPresentation>();
          groupsToMembers.put(group, presentations);
        }

        presentations.add(pp);
      }
    }

    return groupsToMembers;
  }

  public void init() {
    // One preview slot per non-grouping presentation.
    m_previewRects = new Rectangle[m_pasteObjects.length];

    m_allPasteObjectsRect = null;

    m_mousePoint = getInteractionController().getLastMousePosition();

    PatternPresentation[] pasteObjects = getPasteObjects();

    for (PatternPresentation pp : pasteObjects) {
      Shape shape = pp.getShape();

      if (shape == null) {
        continue;
      }

      // The union covers only presentations that have a shape; it stays null if none do, and
      // calculateScale later uses it as the source size.
      if (m_allPasteObjectsRect == null)
        m_allPasteObjectsRect = new Rectangle(shape.getBounds());
      else
        m_allPasteObjectsRect.add(shape.getBounds());
    }

    m_mousePoint = getInteractionController().getLastMousePosition();

    m_previewDrawn = false;
  }

  protected Rectangle getAllPasteObjectsRect() {
    return m_allPasteObjectsRect;
  }

  protected PatternPresentation[] getPasteObjects() {
    return m_pasteObjects;
  }

  public void finished() {
    super.finished();

    // remove selection in process
    this.getDesignerDocument().getPatternHandler().setSelectedPattern(null);
    this.getDesignerFrame().getPatternBarPanel().refreshSelection();

    restoreFocusLostBehaviour();
    // release references
    m_previewRects = null;
    m_allPasteObjectsRect = null;
    m_pasteObjects = null;
    m_mousePoint = null;
  }

  public void cancelled(EventObject e) {
    if (m_previewDrawn) {
      drawPreview(); // delete previews
    }

    // remove selection in process
    this.getDesignerDocument().getPatternHandler().setSelectedPattern(null);
    this.getDesignerFrame().getPatternBarPanel().refreshSelection();

    restoreFocusLostBehaviour();
    // release references
    m_previewRects = null;
    m_allPasteObjectsRect = null;
    m_pasteObjects = null;
    m_mousePoint = null;
  }

  protected void initFocusLostBehaviour() {
    // Saves only on the first call, so a repeated activate cannot overwrite the original setting
    // with the false it set itself.
    if (m_oldCancelOnFocusLost == null)
      m_oldCancelOnFocusLost = getInteractionController().cancelInteractionOnFocusLost(false);
  }

  protected void restoreFocusLostBehaviour() {
    if (m_oldCancelOnFocusLost != null) {
      getInteractionController().cancelInteractionOnFocusLost(m_oldCancelOnFocusLost);
      // Clearing the saved value lets the next activate save a fresh value.
      m_oldCancelOnFocusLost = null;
    }
  }

  public boolean mouseMoved(DesignerMouseEvent e) {
    Point pos = e.getPoint();

    if (isActive()) {
      // The initial full preview is drawn once; after that only drawPasteObjects follows the
      // mouse.
      if (!m_previewDrawn) {
        drawPreview();
      }

      drawPasteObjects(pos);

      return true;
    }

    return false;
  }

  public boolean mousePressed(DesignerMouseEvent e) {
    if (isActive()) {
      // Any button other than the left one cancels and leaves the event unconsumed.
      if (!e.isLeftButtonPressed()) {
        cancel(e);
        return false;
      }

      drawPreview();

      PatternPresentation[] pastePresentation = getPasteObjects();

      if (pastePresentation.length > 0) {
        Rectangle[] previewRects = getPreviewRects();
        Rectangle rect = calculatePreviewRect();
        // The scale maps the original combined bounds onto the current preview rectangle.
        double scale = calculateScale(getAllPasteObjectsRect(), rect);
        Point shiftDelta = computeShiftDelta();
        // The placement origin is the preview location moved back by the shift delta, so
        // presentations without a shape keep their offset from the shaped ones.
        PlacePatternCommandData data = createCommandData(pastePresentation, previewRects, e,
                                                         new Point((rect.getLocation().x - shiftDelta.x),
                                                                   (rect.getLocation().y - shiftDelta.y)), scale);

        getDesignerDocument().getCommandHandler().placePattern(data);
      }

      m_mousePoint = null;

      // finish only if the control key is not pressed
      if (!e.isControlDown()) {
        finish();
      } else {
        // With Ctrl held the interaction stays active, and the preview is re-anchored at the press
        // point so another copy can be placed.
        m_mousePoint = e.getPoint();
      }

      return true;
    }

    return false;
  }

  public boolean keyReleased(KeyEvent e) {
    if (isActive()) {
      if (KeyboardHelper.isControlDown(e)) {
        this.cancel(e);

        return true;
      }
    }

    // Other keys are not passed on to the superclass.
    return false;
  }

  private PlacePatternCommandData createCommandData(PatternPresentation[] pastePresentation, Rectangle[] previewRects,
                                                    DesignerMouseEvent e, Point translate, double scale) {
    return new PlacePatternCommandData(getDesignerDocument(), pastePresentation, m_groupsToMembers, previewRects, e,
                                       translate, scale);
  }

  public void drawActive(AGraphics pGraphics) {
    // only set the valid flag if we really drawed the preview
    m_previewDrawn = true;

    // The preview rectangle is recomputed on each paint rather than cached.
    Rectangle prevRect = calculatePreviewRect();

    setPreviewMode(pGraphics);
    drawSubElements(pGraphics, prevRect);
  }

  /**
   * Compares the corner of the shaped presentations' bounds with the corner of the same bounds
   * extended by the initial bounds of the shapeless ones. For example, shaped bounds starting at
   * (100, 50) plus a shapeless one at (20, 80) give a combined corner of (20, 50) and a delta of
   * (80, 0).
   */
  private Point computeShiftDelta() {
    Point result;
    PatternPresentation[] pasteObjects = this.getPasteObjects();
    Rectangle prevRect = null;
    Rectangle shiftRect = null;

    for (PatternPresentation pp : pasteObjects) {
      Shape shape = pp.getShape();

      if (shape != null) {
        if (prevRect == null) {
          prevRect = new Rectangle(shape.getBounds());
          shiftRect = new Rectangle(shape.getBounds());
        } else {
          prevRect.add(shape.getBounds());
          shiftRect.add(shape.getBounds());
        }
      } else {
        // Shapeless presentations count only toward shiftRect, through their initial bounds.
        if (shiftRect == null)
          shiftRect = new Rectangle(pp.getInitialBounds());
        else
          shiftRect.add(pp.getInitialBounds());
      }
    }

    result = new Point((Math.abs(shiftRect.x - prevRect.x)), Math.abs((shiftRect.y - prevRect.y)));

    return result;
  }
}
