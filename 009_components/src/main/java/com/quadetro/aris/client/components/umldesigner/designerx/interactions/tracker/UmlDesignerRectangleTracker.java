/*
 * Tracks a node presentation with the inherited node tracking. Each handle's outline uses a
 * caller-given color. The fill uses that same color for handles that isEditHandle accepts with
 * argument 0, and white for all others.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.interactions.tracker;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.NodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;

import java.awt.Color;

/**
 * Diese Klasse dient der Verfolgung von rechteckbasierten Presentations.
 *
 */
public class UmlDesignerRectangleTracker extends NodeTracker
{
  private final Color m_handleColor;

  /**
   * Konstruktor.
   *
   * @param presentation
   *          Die zu verfolgende Presentation.
   */
  public UmlDesignerRectangleTracker(NodePresentation presentation, Color handleColor)
  {
    super(presentation);
    ADebug.Assert(handleColor != null, "Parameter darf nicht null sein!");
    m_handleColor = handleColor;
  }

  @Override
  protected Color getHandleLineColor(RectangleHitHandle handle)
  {
    return m_handleColor;
  }

  @Override
  protected Color getHandleFillColor(RectangleHitHandle handle)
  {
    // Example: a handle for which isEditHandle(handle, 0) is true is drawn solid in the handle
    // color, while every other handle gets a white interior with that colored outline.
    return isEditHandle(handle, 0) ? m_handleColor : Color.white;
  }
}
