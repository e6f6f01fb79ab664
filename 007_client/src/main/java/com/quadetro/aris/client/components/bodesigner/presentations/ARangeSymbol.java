/*
 * Draws a round, shaded symbol and tests hits on it. Callers set the colour, description, position
 * and size first. paint then fills ovals from the outside in, each one lighter than the last, and
 * finishes with a dark gray outline. contains tests a point against the same square that the
 * circle sits in.
 */
package com.quadetro.aris.client.components.bodesigner.presentations;

import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * draws a range symbol
 */
public class ARangeSymbol
{
   private Color m_Color = Color.white;
   private String m_Rangedesription = "";
   private final Point m_Position = new Point(0, 0);
   private int m_Size = 0;

   protected ARangeSymbol()
   {
   }

   protected void setColor(Color color)
   {
      m_Color = color;
   }

   protected void setRangeDescription(String rangeDescription)
   {
      m_Rangedesription = rangeDescription;
   }

   protected String getRangeDescription()
   {
      return m_Rangedesription;
   }

   protected void setPositionAndSize(int x, int y, int size)
   {
      m_Position.x = x;
      m_Position.y = y;
      m_Size = size;
   }

   /**
    * Each step i shrinks the oval by i on every side and lightens the colour by i * 0.075. For
    * size 30, i runs from 0 to 15. At i = 14 the factor is 1.05, which changeColor clamps to 1, so
    * the centre is pure white. At i = 15 the oval is 0 wide. The return value is always 0.
    */
   protected int paint(AGraphics graphics)
   {
      for(int i = 0; i <= m_Size / 2; i++)
      {
         graphics.setColor(APresentationHelper.changeColor(m_Color, i * 0.075));
         graphics.fillOval(m_Position.x + i, m_Position.y + i, m_Size - 2 * i, m_Size - 2 * i);
      }

      graphics.setColor(Color.darkGray);
      graphics.drawOval(m_Position.x, m_Position.y, m_Size, m_Size);

      return 0;
   }

   /**
    * The test uses the bounding square, so clicks in its corners, outside the drawn circle, still
    * count as hits.
    */
   protected boolean contains(Point point)
   {
      Rectangle rect = new Rectangle(m_Position.x, m_Position.y, m_Size, m_Size);
      return rect.contains(point);
   }
}
