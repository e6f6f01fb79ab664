/*
 * Label delegate for table entries that lays out icon and clipped text itself. It remembers the
 * last Graphics, so it can later tell whether the special tooltip text differs from what fits. The
 * layout rectangles and insets are static and shared by all instances, and paint refills them each
 * time. isTooltipToShow therefore lays out against the view rectangle of the most recent paint of
 * any entry. Nothing can be judged until paint has run at least once.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.plaf.metal.MetalLabelUI;
import javax.swing.text.View;

public class ATableEntryUI extends MetalLabelUI
{
  private static Rectangle m_paintIconR = new Rectangle();
  private static Rectangle m_paintTextR = new Rectangle();
  private static Rectangle m_paintViewR = new Rectangle();
  private static Insets m_paintViewInsets = new Insets(0, 0, 0, 0);
  
  // Tooltiptext, der mit dem gekuerzten Text verglichen wird
  private String m_tttext;
  // Merken der Graphics, um ohne dieses Argument FontMetrics zu erzeugen
  private Graphics m_graphics = null;


  public ATableEntryUI()
  {

  }

  public static ComponentUI createUI(JComponent b)
  {
    return new ATableEntryUI();
  }
 
  public void installUI(JComponent c)
  {
    super.installUI(c);
  }

  /**
   * @param c
   * @return true if tooltip content has to be shown
   */
  public boolean isTooltipToShow(JComponent c)
  {
    if (m_graphics != null)
    {
     JLabel label = (JLabel) c;
  
     Icon icon = (label.isEnabled()) ? label.getIcon() :
    	label.getDisabledIcon();
     FontMetrics fm = m_graphics.getFontMetrics();
     String text = label.getText();
     
     if (m_paintViewR != null)
     {
       String s = layoutCL(label,fm,text,icon,m_paintViewR,m_paintIconR,m_paintTextR);
       if (s.equals(getSpecialTooltipText()))
       {
         return false;
       }
       else
       {
         return true;
       }
     }
     else
     {
       return false;
     }  
    }
    else
    {
      return false;
    }
  }
  
  /**
   * Zu zeigender Tooltiptext.
   * 
   * @return TooltipText
   */
  public String getSpecialTooltipText()
  {
    return m_tttext;
  }
  
  /**
   * Setzen des Tooltiptextes.
   * 
   * @param aTTText
   */
  public void setSpecialTooltipText(String aTTText)
  {
    this.m_tttext = aTTText;
  }
  

  /**
   * Stores g first so that isTooltipToShow can create font metrics later. A label with neither
   * icon nor text paints nothing.
   */
  public void paint(Graphics g, JComponent c) 
  {
  // Graphics merken
  m_graphics = g;
  JLabel label = (JLabel)c;
  String text = label.getText();

  Icon icon = (label.isEnabled()) ? label.getIcon() :
        label.getDisabledIcon();

  
  if ((icon == null) && (text == null))
  {
   	return;
  }
  
  FontMetrics fm = g.getFontMetrics();
  
  /*View*/
  m_paintViewInsets = c.getInsets(m_paintViewInsets);
  
  m_paintViewR.x = m_paintViewInsets.left;
  m_paintViewR.y = m_paintViewInsets.top;
  m_paintViewR.width = c.getWidth() -
    (m_paintViewInsets.left +
     m_paintViewInsets.right);
  m_paintViewR.height = c.getHeight() -
    (m_paintViewInsets.top +
     m_paintViewInsets.bottom);

  // The icon and text rectangles are zeroed so layoutCL computes them fresh instead of starting
  // from the previous entry's values.
  m_paintIconR.x = 
    m_paintIconR.y = 
    m_paintIconR.width = 
    m_paintIconR.height = 0;

  m_paintTextR.x = 
    m_paintTextR.y = 
    m_paintTextR.width = 
    m_paintTextR.height = 0;
  

  
  String clippedText = layoutCL(label, fm, text, icon, m_paintViewR,
                       m_paintIconR, m_paintTextR);

  if (icon != null) 
  {
   	icon.paintIcon(c, g, m_paintIconR.x, m_paintIconR.y);
  }

  if (text != null) 
  {
    // An HTML view paints the full markup into the text rectangle, so the clipped text is used
    // only for plain text.
    View v = (View) c.getClientProperty(BasicHTML.propertyKey);
    if (v != null) {
      v.paint(g, m_paintTextR);
    } else {
      int textX = m_paintTextR.x;
      // Text is drawn at its baseline, which is the top of the text rectangle plus the font
      // ascent.
      int textY = m_paintTextR.y + fm.getAscent();

      if (label.isEnabled()) 
      {
        paintEnabledText(label, g, clippedText, textX, textY);
      }
      else 
      {
        paintDisabledText(label, g, clippedText, textX, textY);
      }
    }
  }
}
}
