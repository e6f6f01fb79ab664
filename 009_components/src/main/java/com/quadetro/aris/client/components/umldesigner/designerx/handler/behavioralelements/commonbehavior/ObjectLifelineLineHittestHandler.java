package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Strategie für Hit test für Knoten Objectlifelineline.
 */
public class ObjectLifelineLineHittestHandler extends DefaultNodeHitTestHandler
{
  /**
   * Konstruktor
   * 
   * @param ownerPresentation Presentation für den Handler 
   * 
   * 
   */  
  public ObjectLifelineLineHittestHandler(NodePresentation ownerPresentation)
  {
    super(ownerPresentation);
  }

  /**
   * Berechnen, ob Position in der Presentation getroffen wurde
   * 
   * @param pos Position
   * @param testAccurate True, wenn genaue Prüfung
   * 
   * @return True, wenn getroffen
   */
  public boolean hitTest(Point pos, boolean testAccurate, HitTestCause hitTestCause)
  {
    // Wherever the base hit test succeeds, the result is always a hit.
    if ( super.hitTest(pos,testAccurate, hitTestCause))
    {
      return true;
    }
    // For edge placement only the base hit counts. The widened line area below is never offered
    // for attaching edges.
    if (hitTestCause == HitTestCause.PLACE_EDGES)
    {
      return false;
    }
    // A copy of the shape bounds, so the grow below does not alter the shape's own rectangle.
    Rectangle hitRect = new Rectangle(getNodePresentation().getNodeHandler().getShape().getBounds());
    if (testAccurate)
    {
      // With an inaccurate test or no designer pane, the bare bounds are used. For a line one unit
      // wide, that is only one unit.
      DesignerPane designerPane = getNodePresentation().getDesignerPane();
      if (designerPane != null)
      {
        // Toleranz von 4 Pixeln links und rechts der Linie
        int margin = designerPane.convertPixelsToLogUnitsX(4);
        // Widens the area only horizontally. The 4 pixels are converted to logical units at the
        // pane's current scale.
        hitRect.grow(margin, 0);
      }
    }
    // jetzt nur noch auf Linie
    return hitRect.contains(pos);
  }

}
