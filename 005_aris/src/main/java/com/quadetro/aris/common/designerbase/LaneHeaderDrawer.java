/*
 * Draws a lane header strip: it fills and outlines the rectangle, sets a font scaled from the
 * header height, then walks the lanes in list order, laying each one after the previous.
 * Subclasses supply the geometry through the abstract hooks, and draw is final, so this sequence
 * stays fixed. The draw method never calls drawHorizontalLine.
 */
package com.quadetro.aris.common.designerbase;

import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

public abstract class LaneHeaderDrawer
{
  public static class LaneData
  {
    private int     m_nLaneSize;
    private String  m_strLaneText;
    private boolean m_bIsHidden;
    
    public LaneData (int nSize, String strText, boolean bHidden)
    {
      m_nLaneSize = nSize;
      m_strLaneText = strText;
      m_bIsHidden = bHidden;
    }
    
    public int getSize()
    {
      return m_nLaneSize;
    }
    
    public String getText()
    {
      return m_strLaneText;
    }
    
    public boolean isHidden()
    {
      return m_bIsHidden;
    }
  }
  
  
  public final void draw(AGraphics graphics, Rectangle rect, List lanes)
  {
    graphics.setColor(LaneDefaultValues.LANE_HEADER_BG_COLOR); 
    graphics.fillRect(rect.x, rect.y, rect.width, rect.height);

    graphics.setColor(LaneDefaultValues.LANEHEADER_SEPARATOR_COLOR);
    graphics.draw(rect);

    final int nLineHeight = getHeaderHeight(rect);

    // Integer font size of height * 10 / 80: a height of 80 gives 10 and a height of 70 gives 8.
    graphics.setFont(new AGraphicsFont(nLineHeight * 10 / 80, false, false, false, false, 0, "SansSerif", Color.black));

    // Running offset along the lanes. For sizes 100 and 50, the first lane's text starts at 0 with
    // its separator at 100; one unit is skipped, so the second starts at 101 with its separator at
    // 151. Hidden lanes still take their space but draw nothing.
    int position = 0;

    for (Iterator it = lanes.iterator(); it.hasNext();)
    {
      LaneData ld = (LaneData) it.next();

      int nLaneSize = ld.getSize();

      position += nLaneSize;

      if (!ld.isHidden())
      {
        drawVerticalLine(graphics, rect, position, 0, nLineHeight);
        drawLaneText(graphics, rect, ld.getText(), position-nLaneSize, nLaneSize);
      }

      position++;

    }

  }
  
  protected abstract int getHeaderHeight(Rectangle rect);
  
  protected abstract void drawVerticalLine(AGraphics graphics, Rectangle rect, int position, int minorAxisStart, int minorAxisEnd);
  
  protected abstract void drawHorizontalLine(AGraphics graphics, Rectangle rect, int position, int minorAxisStart, int minorAxisEnd);
    
  protected abstract void drawLaneText(AGraphics graphics, Rectangle rect, String laneText, int position, int laneSize);
  
}
