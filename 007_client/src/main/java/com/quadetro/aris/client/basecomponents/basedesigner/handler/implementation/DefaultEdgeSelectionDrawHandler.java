/*
 * Draws the selection mark of one fixed edge: on each draw call it asks TrackerHelper for an edge
 * tracker for that edge and lets the tracker paint itself into the given graphics.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.TrackerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

public class DefaultEdgeSelectionDrawHandler implements ISelectionDrawHandler {

  private final EdgePresentation m_edgePresentation;

  public DefaultEdgeSelectionDrawHandler(EdgePresentation edgePresentation) {
    ADebug.Assert(edgePresentation != null, "Parameter \"edgePresentation\" darf nicht null sein!");
    m_edgePresentation = edgePresentation;
  }

  public void draw(AGraphics graphics) {
    // A new tracker is created on every call; nothing is cached between draws.
    TrackerHelper.createEdgeTracker(getEdgePresentation()).draw(graphics);
  }

  protected final EdgePresentation getEdgePresentation() {
    return m_edgePresentation;
  }
}
