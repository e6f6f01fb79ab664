package com.quadetro.aris.client.common.gui;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.plaf.ColorUIResource;
import javax.swing.tree.TreeCellRenderer;

/**
 * Paints a check box followed by a label. One instance is reused for every cell, so each call must
 * reset all of its state.
 */
class ACheckRenderer extends JPanel implements TreeCellRenderer
{
  /** Check box painted in front of the text. */
  protected ACheckBox m_check;
  /** Label painting the text. */
  protected ListLabel m_label;


  public ACheckRenderer() 
  {
    super();
    // With no layout manager, doLayout() places both children by hand.
    setLayout(null);
    add(m_check = new ACheckBox());
    add(m_label = new ListLabel());
  }


  /**
   * Configures this renderer to paint the 
   * <code>ACheckBox</code> and the <code>User Object</code>.
   *
   * @param tree               the UI element
   * @param value              the value to render
   * @param selected           <code>true</code> if the tree element is selected
   * @param expanded           <code>true</code> if the tree element is expanded
   * @param leaf               <code>true</code> if the tree element is a leaf node
   * @param row                the rendered row number
   * @param focused            <code>true</code> if the tree has the input focus
   */
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean focused)
  {
    String stringValue = tree.convertValueToText(value, selected, expanded, leaf, row, focused);
    setEnabled(tree.isEnabled());
    // Every tree node value must be an ACheckBox; any other node type throws ClassCastException.
    m_check.setSelected(((ACheckBox) value).isSelected());
    m_label.setFont(tree.getFont());
    m_label.setText(stringValue);
    m_label.setSelected(selected);
    m_label.setFocus(focused);
    return this;
  }

  /**
   * Calculate the preferred size to paint the <code>ACheckBox</code>
   * and the label. 
   *
   * @return the preferred <code>Dimension</code> to render the
   *         <code>ACheckBox</code> and the label.
   */
  public Dimension getPreferredSize() 
  {
    Dimension cd = m_check.getPreferredSize();
    Dimension ld = m_label.getPreferredSize();
    // Width is the sum of both parts and height is the taller one. For example, a 13x13 check box
    // and a 40x17 label give 53x17.
    return new Dimension(cd.width + ld.width, (cd.height < ld.height ? ld.height : cd.height));
  }

  public void doLayout() 
  {
    // CENTER COMPONENTS
    Dimension cSize = m_check.getPreferredSize();
    Dimension lSize = m_label.getPreferredSize();

    int cLocY = 0; 
    int lLocY = 0;
    // The shorter child is centered vertically on the taller one. A 13-high check box beside a
    // 17-high label goes to y = 2.
    if(cSize.height < lSize.height)
    { 
      cLocY = (lSize.height - cSize.height) / 2;
    }
    else 
    {
      lLocY = (cSize.height - lSize.height) / 2;
    }
    m_check.setLocation(0, cLocY);
    m_check.setBounds(0, cLocY, cSize.width, cSize.height);
    // The label starts right after the check box's preferred width.
    m_label.setLocation(cSize.width, lLocY);
    m_label.setBounds(cSize.width, lLocY, lSize.width, lSize.height);
  }


  /** Sets the background of this component. 
   * If the color is a ColorUIResource then ignore
   * @param color The new background color of this component.
   * @see java.awt.Component#setBackground
   */
  public void setBackground(Color color)
  {
    // Colors from the look and feel (ColorUIResource) become null, so the parent's background
    // shows through. Colors set explicitly are kept.
    if(color instanceof javax.swing.plaf.ColorUIResource)
    {
      color = null;
    }
    super.setBackground(color);
  }


  static class ListLabel extends JLabel
  {
    boolean m_bIsSelected;
    boolean m_bHasFocus;

    public ListLabel()
    {
    }

    /** Sets the default background of this component. 
     * If the color is a ColorUIResource then ignore
     * @param color The new background color of this component.
     * @see java.awt.Component#setBackground
     */
    public void setBackground(Color color)
    {
        if(color instanceof javax.swing.plaf.ColorUIResource)
        {
            color = null;
        }
        super.setBackground(color);
    }

    /**
     * Fills the area behind the text with the selection color or black and draws the focus frame,
     * then paints the label over it. A null or empty text paints only the label.
     */
    public void paint(Graphics g)
    {
        String str;
        if((str = getText()) != null)
        {
            if(0 < str.length()) 
            { 
                if (m_bIsSelected)
                {
                    g.setColor(ALookAndFeel.getControlSelectionColor());
                }
                else
                {
                  g.setColor(ALookAndFeel.getBlack());
                }
            
                Dimension d = getPreferredSize();
                int imageOffset = 0;
                Icon currentIcon = getIcon();
                if(currentIcon != null)
                {
                    // The fill skips the icon and all of the gap but one pixel. A 16 px icon with
                    // a gap of 4 gives an offset of 19.
                    imageOffset = currentIcon.getIconWidth() + Math.max(0, getIconTextGap() - 1);
                }
                // Sized from the preferred size, not the real bounds, and one pixel narrower.
                g.fillRect(imageOffset, 0, d.width - 1 - imageOffset, d.height);
                if(m_bHasFocus)
                {
                    g.setColor(ALookAndFeel.getFocusColor());
                    g.drawRect(imageOffset, 0, d.width - 1 - imageOffset, d.height - 1);
                }
            }
        }
        super.paint(g);
    }

    /**
     * Three extra pixels of width let the highlight reach past the end of the text.
     */
    public Dimension getPreferredSize()
    {
        Dimension retValue;
        retValue = super.getPreferredSize();
        if(retValue != null)
            retValue = new Dimension(retValue.width + 3, retValue.height);
        return retValue;
    }

    /**
     * Selection and focus only affect the next paint; the renderer sets both for every cell.
     */
    public void setSelected(boolean bIsSelected)
    {
        m_bIsSelected = bIsSelected;
    }

    public void setFocus(boolean bHasFocus)
    {
        m_bHasFocus = bHasFocus;
    }

    
  }

}
