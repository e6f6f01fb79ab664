/*
 * Rectangle tracker for a substate region that offers neither moving nor resizing. The move test
 * always answers false, and the resize test delegates to isResizeHandle, which is overridden to
 * answer false.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.tracker.UmlDesignerRectangleTracker;

import java.awt.Color;

public class SubstateRegionTracker extends UmlDesignerRectangleTracker
{
  public SubstateRegionTracker(NodePresentation presentation, Color color)
  {
    super(presentation, color);
  }
  
  public boolean isResizeRegion(RectangleHitHandle rhh)
  {
    return isResizeHandle(rhh);
  }
  
  public boolean isMoveRegion(RectangleHitHandle rhh)
  {
    return false;
  }

  /**
   * Overriding here, not just in isResizeRegion, makes every caller of isResizeHandle see no
   * resize handle for any hit.
   */
  protected boolean isResizeHandle(HitHandle hh)
  {
    return false;
  }
}
