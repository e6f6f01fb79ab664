/*
 * Paints a rounded outline in a fixed color and thickness inside an empty border that reserves 2
 * pixels at the top, 10 at each side and 4 at the bottom.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.helper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.EmptyBorder;

public class APreviewHandlerBorder extends EmptyBorder
{
  private Color m_color;
  
  private int m_thickness;

  /**
   * Creates an EmptyBorder with the specified insets.
   * Insets have the order top, left, bottom, right 
   * 
   */
  public APreviewHandlerBorder(Color color , int thickness)
  {
    super(new Insets(2, 10, 4, 10));
    m_color = color;
    m_thickness = thickness;
  }

  
  public void paintBorder(Component c,
                          Graphics g,
                          int x,
                          int y,
                          int width,
                          int height)
  {
    Color tmpColor = g.getColor();
    
    g.setColor(m_color);
    
    for (int i = 0; i < m_thickness; i++)
    {
      // Each pass moves in one pixel per side, so thickness 3 draws three nested outlines at
      // offsets 0, 1 and 2; the corner arc size equals the thickness.
      g.drawRoundRect(x + i, y + i, width - i - i - 1, height - i - i - 1, m_thickness, m_thickness);
    }
    
    // Restores the caller's color so later painting with this Graphics keeps it.
    g.setColor(tmpColor);
  }

 
}
