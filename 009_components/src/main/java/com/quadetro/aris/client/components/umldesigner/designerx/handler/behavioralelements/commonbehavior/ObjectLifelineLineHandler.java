/*
 * Node handler for the object lifeline line. Edges connect to it level with their opposite end, it
 * keeps no distance to edges, and it is dragged through an ObjectLifelineTracker.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.NodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlNodePresentationElementHandler;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

public class ObjectLifelineLineHandler extends UmlNodePresentationElementHandler
{
  /*
   * Konstruktor
   */
  public ObjectLifelineLineHandler(NodePresentation ownerPresentation,
      IUmlNodePresentationElement nodePresentationElement)
  {
    super(ownerPresentation, nodePresentationElement);
  }


  public Rectangle getConnectingRect(Point oppositeCenter, boolean sourceRect)
  {
    Rectangle thisBounds = getShape().getBounds();
    // Returns a one-unit-high strip across the line's full width at the y of the opposite centre.
    // Example: a line at x=90 and width 1 with an opposite centre at y=140 gives the rectangle
    // (90,140,1,1). The sourceRect flag does not change the result.
    return new Rectangle(thisBounds.x, oppositeCenter.y, thisBounds.width, 1);
    
  }
  
  /**
   * Die Lebenslinie hält keinen Mindestabstand zu Kanten.
   */
  public int getMinDistanceToEdges(IEdgeMetaInfo edgeMetaInfo)
  {
    return 0;
  }
  
  /**
   * Erzeugen des Trackers für Knoten.
   * 
   * @param color Farbe
   * 
   * @return Knotentracker
   */
  protected NodeTracker getRectangleTracker(Color color)
  {
    // Replaces the default rectangle tracker with one whose only resize handle is the bottom one.
    return new ObjectLifelineTracker(getNodePresentation(), color);
  }

}
