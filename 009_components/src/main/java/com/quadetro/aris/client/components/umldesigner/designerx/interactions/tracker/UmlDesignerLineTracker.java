/*
 * Tracks an edge presentation with the inherited edge tracking. Its handles are drawn with an
 * outline color chosen by the caller and a white fill.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.interactions.tracker;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.EdgeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.ADebug;

import java.awt.Color;

/**
 * Diese Klasse dient der Verfolgung von linienbasierten Presentations.
 *
 */
public class UmlDesignerLineTracker extends EdgeTracker
{
  private final Color m_handleColor;

  /**
   * Konstruktor.
   *
   * @param edgePresentation
   *          Die nachzuverfolgende Presentation.
   */
  public UmlDesignerLineTracker(EdgePresentation edgePresentation, Color handleColor)
  {
    super(edgePresentation);
    ADebug.Assert(handleColor != null, "Parameter darf nicht null sein!");
    m_handleColor = handleColor;
  }

  @Override
  protected Color getHandleLineColor()
  {
    return m_handleColor;
  }

  @Override
  protected Color getHandleFillColor()
  {
    // The fill ignores the configured color, so only the outline of edge handles varies between
    // trackers.
    return Color.white;
  }
}
