package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

/**
 * Draws a node by delegating to the occurrence it shows. That occurrence's full bounding box is
 * the drawing area.
 */
public class ANodeDrawHandler extends DefaultNodeDrawHandler
{
  private final AHasUnion m_occ;

  /**
   * Der Konstruktor der Klasse, die bei allen Objekten (Occs) die Zeichnung implementiert.
   * 
   * @param presentation
   *          die Node (Part of the node-edge model)
   * @param occ
   *          die Occurrence, die von der Presentation dargestellt wird
   */
  public ANodeDrawHandler(NodePresentation presentation, AHasUnion occ)
  {
    super(presentation);
    m_occ = occ;
  }

  @Override
  public void draw(AGraphics graphics, IDrawOptions drawoptions)
  {
    draw(graphics, drawoptions, true);
  }

  /**
   * drawAdditional is true for normal drawing and false for the overview, so the overview shows
   * only the occurrence itself.
   */
  private void draw(AGraphics graphics, IDrawOptions drawoptions, boolean drawAdditional)
  {
    m_occ.draw(graphics);
    if (drawAdditional)
    {
      drawAdditionalElements(graphics, drawoptions);
    }
  }

  @Override
  public void drawOverview(AGraphics graphics, IDrawOptions drawoptions)
  {
    draw(graphics, drawoptions, false);
  }

  @Override
  public Rectangle getDrawingRect(IDrawOptions drawoptions)
  {
    // The draw options are ignored here; the area is always the occurrence's full bounding box.
    return m_occ.getFullBoundingBox();
  }
}
