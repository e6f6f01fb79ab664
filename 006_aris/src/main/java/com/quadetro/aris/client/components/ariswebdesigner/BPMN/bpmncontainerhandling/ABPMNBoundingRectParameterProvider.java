/*
 * Holds the bounds for one BPMN node while a container is moved or resized: the rectangle the
 * caller asked for, and a map of newly computed container bounds that several providers can share.
 * Lookups fall back in order, from wished bounds to new bounds to the presentation's current
 * rectangle, so callers see pending changes before they are applied.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.bpmncontainerhandling;

import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

public class ABPMNBoundingRectParameterProvider implements ABPMNObjectNode.IBoundingRectParameterProvider {

  /**
   * Holds at most one entry, filled from the constructor's parameter, and stays empty for the
   * no-argument constructor.
   */
  private final Map<NodePresentation, Rectangle> m_wishedBoundingRects = new HashMap<>();
  /**
   * Stored as given, not copied, so every provider built on the same map sees the bounds the
   * others write through setBounds.
   */
  private final Map<NodePresentation, Rectangle> m_newBoundingRectsForBPMNContainers;

  public ABPMNBoundingRectParameterProvider() {
    this(null, new HashMap<NodePresentation, Rectangle>());
  }

  public ABPMNBoundingRectParameterProvider(BoundingRectParameter providedBounds, Map<NodePresentation, Rectangle> newBounds) {
    if (providedBounds != null) {
      m_wishedBoundingRects.put(providedBounds.getNodePresentation(), providedBounds.getBoundingRect());
    }
    m_newBoundingRectsForBPMNContainers = newBounds;
  }

  public Rectangle getBounds(NodePresentation nodePres) {
    Rectangle rectInNewMap = m_newBoundingRectsForBPMNContainers.get(nodePres);
    if (rectInNewMap != null) {
      return rectInNewMap;
    }
    return nodePres.getBoundingRect();
  }

  public void setBounds(NodePresentation nodePres, Rectangle newRect) {
    m_newBoundingRectsForBPMNContainers.put(nodePres, newRect);
  }

  public Rectangle getWishedBounds(NodePresentation nodePres) {
    if (m_wishedBoundingRects.containsKey(nodePres)) {
      return m_wishedBoundingRects.get(nodePres);
    }
    return getBounds(nodePres);
  }

  public Map<NodePresentation, Rectangle> getAllChangedBounds() {
    return m_newBoundingRectsForBPMNContainers;
  }
}
