/*
 * Decides where an edge may start on an object lifeline node by asking the presentation's hit test
 * handler. The edge meta info and locator handle are not consulted; only the hit point reaches the
 * hit test, with the cause PLACE_EDGES.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlNodePresentationElementEdgeConnectorHander;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

import java.awt.Point;

/**
 * Handler für Kanten, welche an einer ObjectLifeline attachiert werden.
 */
public class ObjectLifeLineEdgeConnectorHandler extends UmlNodePresentationElementEdgeConnectorHander
{

  /*
   * Konstruktor
   */
  public ObjectLifeLineEdgeConnectorHandler(NodePresentation ownerPresentation,
      IUmlNodePresentationElement nodePresentationElement)
  {
    super(ownerPresentation, nodePresentationElement);
  }

  /**
   * Uses the accurate test (second argument true), so the allowed start area is whatever the hit
   * test handler reports for placing edges.
   */
  protected boolean isAreaToStartEdge(IEdgeMetaInfo edgeMetaInfo, Point hitPoint, int locatorHandle)
  {
    // Kante darf nur an der Kopfbox starten
    return getPresentation().getHitTestHandler().hitTest(hitPoint, true, HitTestCause.PLACE_EDGES);
  }

}
