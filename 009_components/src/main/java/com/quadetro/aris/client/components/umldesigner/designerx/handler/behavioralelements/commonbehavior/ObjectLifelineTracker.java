/*
 * Rectangle tracker for the lifeline line that shows handles only at the top and bottom. Only the
 * bottom handle counts as a resize handle, so the line's length can be dragged but not its width.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.tracker.UmlDesignerRectangleTracker;

import java.awt.Color;

/**
 * Rechteck Tracker ohne rechte und linke Seite.
 */
public class ObjectLifelineTracker extends UmlDesignerRectangleTracker
{

  /*
   * Konstruktor
   * @param presentation TrackerPresentation
   * @param lineColor Linienfarbe
   */
  public ObjectLifelineTracker(NodePresentation presentation, Color lineColor)
  {
    super(presentation, lineColor);
  }

  protected boolean isResizeHandle(HitHandle hitHandle)
  {
    // Every handle except BOTTOM, including the visible TOP handle, is not treated as a resize
    // handle.
    return RectangleHitHandle.BOTTOM == hitHandle;
  }

  protected boolean isHandleVisible(RectangleHitHandle rectHandle)
  {
    // LEFT, RIGHT and all corner handles stay hidden.
    if (RectangleHitHandle.BOTTOM == rectHandle 
        || RectangleHitHandle.TOP == rectHandle )
    {
      return true;
    }
    return false;
  }
}
