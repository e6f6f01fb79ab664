package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ABrowseButtonUI;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Small button showing three dots, used to open a browse dialog.
 */
public class ABrowseButton extends AButton
{
  private int m_width = 16;
  private int m_height = 16;
  
  public ABrowseButton()
  {
    super();
  }

  /**
   * The classic look and feel uses the "BrowseButtonUI" delegate, and paintComponent then skips
   * drawing the dots.
   */
  public String getUIClassID()
  {
    if (ALookAndFeel.isArisClassicLookAndFeel())
    {
    //This is ArisClassicLookAndFeel 
    return ("BrowseButtonUI");
    }
    return(super.getUIClassID());
  }
  
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (!ALookAndFeel.isArisClassicLookAndFeel())
    {
      paintDots(g);
    }
  }

  protected void paintDots(Graphics g)
  {
    Color oldColor = g.getColor();
    g.setColor(isEnabled() ? ALookAndFeel.getBlack() : ALookAndFeel.getControlBorderColor());
    for(int i=0;i<3;i++)
    {
      // Three 2x2 dots spaced 3 pixels apart, at x = 7, 10 and 13 and y = 11.
      g.fillRect(2+5+3*i, 2+6+3, 2, 2);
    }
    g.setColor(oldColor);
  }
  
  public Dimension getPreferredSize()
  {
    // The default 16x16 control gives 22x21. As a table editor the height is 14, which gives
    // 22x19.
    return(new Dimension(getControlWidth()+6,getControlHeight()+5));
  }

  public Dimension getSize()
  {
    return(new Dimension(getControlWidth()+6,getControlHeight()+5));
  }

  public Dimension getMinimumSize()
  {
    return(new Dimension(getControlWidth()+6,getControlHeight()+5));
  }

  /**
   * One pixel wider than the other size getters, so 23 for the default width.
   */
  public Dimension getDimensionSize()
  {
    return(new Dimension(getControlWidth()+7,getControlHeight()+5));
  }

  protected int getControlWidth()
  {
    return m_width;
  }
  
  protected int getControlHeight()
  {
    // Compares against the string "true" stored by setIsTableEditor.
    if ("true".equals(getClientProperty(ABrowseButtonUI.ACTS_AS_TABLE_EDITOR)))
      return 14;
    else 
      return m_height;
  }

  /**
   * Sets whether the button is used within a table cell editor or not.
   * 
   * @param b <code>true</code> if the button is used for a table.
   */
  public void setIsTableEditor(boolean b)
  {
    putClientProperty(ABrowseButtonUI.ACTS_AS_TABLE_EDITOR,b?"true":"false");
  }
}
