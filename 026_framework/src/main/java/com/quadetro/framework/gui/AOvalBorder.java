/*
 * Paints a rounded rectangle outline around a component without reserving any insets, using
 * quarter arcs of size m_w by m_h at the corners. In half-oval mode only the top edge and its two
 * corners are outlined, and the area below is filled, which gives a tab-like header shape.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.border.EmptyBorder;

public class AOvalBorder extends EmptyBorder
  {
    /**
     * Corner radii. The bounding box of each corner arc is twice these, e.g. 16 by 16 for the
     * default 8 by 8.
     */
    protected int m_w,m_h;

    private boolean m_isHalfOval = false;


    protected Color m_borderColor;

    public AOvalBorder()
      {
        this(8,8);        
      }

    public AOvalBorder(int a_w,int a_h)
      {
        super(0,0,0,0);
        m_w = a_w;
        m_h = a_h;
      }


    public AOvalBorder(int a_w,int a_h,Color a_borderColor)
    {
      super(0,0,0,0);
      m_w = a_w;
      m_h = a_h;
      m_borderColor = a_borderColor;
    }

    public boolean isBorderOpaque() { return true; }

    public void setHalfOval(boolean a_isHalfOval) { m_isHalfOval = a_isHalfOval; }



    public void paintBorder(Component c, Graphics g,int a_x,int a_y,int a_w, int a_h)
      {
        // Shrinking by one puts the right and bottom lines on the last pixel inside the given area
        // instead of just outside it.
        a_w--;
        a_h--;
        // The colour is recomputed from the look and feel on every paint, replacing any value set
        // earlier, including one given to the constructor.
        m_borderColor = m_isHalfOval ? ALookAndFeel.getTitleBarBackgroundColor() : ALookAndFeel.getInactiveControlTextColor();
        g.setColor(m_borderColor);
        g.drawArc(a_x,a_y,2*m_w,2*m_h,180,-90);
        g.drawLine(a_x+m_w,a_y,a_x+a_w-m_w, a_y);
        g.drawArc(a_x+a_w-2*m_w,a_y,2*m_w,2*m_h,90,-90);

        if (m_isHalfOval)
          {
            paintBackground(g,a_x,a_y,a_w,a_h);
          }
        else
          {
            g.drawLine(a_x,a_y+a_h-m_h,a_x,a_y+m_h);
            g.drawLine(a_x+a_w,a_y+m_h,a_x+a_w,a_y+a_h-m_h);

            g.drawArc(a_x+a_w-2*m_w,a_y+a_h-2*m_h,2*m_w,2*m_h,0,-90);
            g.drawLine(a_x+m_w,a_y+a_h,a_x+a_w-m_w,a_y+a_h);
            g.drawArc(a_x,a_y+a_h-2*m_h,2*m_w,2*m_h,-90,-90);
          }
      }

    private void paintBackground(Graphics a_g, int a_x, int a_y, int a_w, int a_h)
      {
        a_g.fillRect(a_x+m_w-2,a_y+1,a_x+a_w-2*(m_w-2),a_y+a_h);
      
        a_g.fillArc(a_x+1,a_y+1,2*(m_w-2),2*(m_h-2),180,-90);
        a_g.fillArc(a_x+a_w-2*(m_w-2),a_y+1,2*(m_w-2),2*(m_h-2),90,-90);

        a_g.fillRect(a_x+1,a_y+4,2*(m_w-2),a_y+a_h);
        a_g.fillRect(a_x+a_w-2*(m_w-2),a_y+4,2*(m_w-2),a_y+a_h);

        a_g.drawLine(a_x,a_y+a_h,a_x,a_y+m_h);
        a_g.drawLine(a_x+a_w,a_y+m_h,a_x+a_w,a_y+a_h);

        a_g.drawLine(a_x,a_y+a_h,a_x+a_w,a_y+a_h);
      }
  }
