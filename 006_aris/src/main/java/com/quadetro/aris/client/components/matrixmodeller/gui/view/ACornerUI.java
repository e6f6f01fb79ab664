package com.quadetro.aris.client.components.matrixmodeller.gui.view;

import com.quadetro.aris.client.components.matrixmodeller.gui.ACorner;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Draws the corner between the two headers: a diagonal from the top left to the bottom right, the
 * column title in the upper right half and the row title in the lower left half.
 */
public class ACornerUI extends ACustomComponentUI
{
  /** The corner has no cells. */
  void paintCells(AGraphics g, JComponent c)
  {
  }

  protected void paintGridAndCellContents(AGraphics g, JComponent c)
  {
    ACorner corner = (ACorner) c;
    Rectangle r = corner.bounds(g.isPrint());
    draw3DLine(g, r.x, r.y, r.x + r.width, r.y + r.height);
    draw3DLine(g, r.x, r.y + r.height, r.x + r.width, r.y + r.height);
    draw3DLine(g, r.x + r.width, r.y, r.x + r.width, r.y + r.height);
    drawString(g, corner.getColumnText(), new Rectangle(r.x + r.width / 2, r.y, r.width / 2, r.height / 2));
    drawString(g, corner.getRowText(), new Rectangle(r.x, r.y + r.height / 2, r.width / 2, r.height / 2));
  }
}
