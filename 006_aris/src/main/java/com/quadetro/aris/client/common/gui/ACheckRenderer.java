/*
 * Renders a JTree node as a check box followed by a text label, both placed by hand on a panel
 * with a null layout. getTreeCellRendererComponent copies the node's checked state, text,
 * selection and focus into the two children and returns this same panel for every row. The tree
 * then sizes the row through getPreferredSize, and doLayout positions the children. The nested
 * label paints its own selection fill and focus border behind its text.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.framework.gui.ACheckBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.tree.TreeCellRenderer;

/**
 * Class renderer
 */
class ACheckRenderer extends JPanel implements TreeCellRenderer {
  
  protected ACheckBox m_check;
  protected ListLabel m_label;
  
  public ACheckRenderer() {
    
    super();
    setLayout(null);
    add(m_check = new ACheckBox());
    add(m_label = new ListLabel());
  }
  
  
  /**
   * Each node value must be an ACheckBox, because its selected state is read through a cast. The
   * panel is reused for every row, so each state field is reset on every call.
   */
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
    
    // get the text
    String stringValue = tree.convertValueToText(value, selected, expanded, leaf, row, hasFocus);
    
    // set the enabled state
    setEnabled(tree.isEnabled());
    
    // update the check
    m_check.setSelected(((ACheckBox)value).isSelected());
    
    m_label.setFont(tree.getFont());
    m_label.setText(stringValue);
    m_label.setSelected(selected);
    m_label.setFocus(hasFocus);
    return this;
  }
  
  public Dimension getPreferredSize() {
    
    Dimension chkSize = m_check.getPreferredSize();
    Dimension lblSize = m_label.getPreferredSize();
    // Width is the sum of both children and height is the taller one; e.g. check 20x18 and label
    // 60x16 give 80x18.
    Dimension d = new Dimension(chkSize.width + lblSize.width,
    (chkSize.height < lblSize.height) ? lblSize.height : chkSize.height);
    return d;
  }
  
  public void doLayout() {

    Dimension chkSize = m_check.getPreferredSize();
    Dimension lblSize = m_label.getPreferredSize();
    int offsetCheck = 0;
    int offsetLabel = 0;
    
    // The shorter child is centred vertically, e.g. check 18 high and label 24 high gives
    // offsetCheck 3; integer division drops the half pixel of an odd difference.
    if (chkSize.height < lblSize.height) {
      // check < label -> use label height as ref and center check on y
      offsetCheck = (lblSize.height - chkSize.height) / 2;
    } else {
      // label < check -> use check height as ref and center label on y
      offsetLabel = (chkSize.height - lblSize.height) / 2;
    }

    m_check.setLocation(0, offsetCheck);
    m_check.setBounds(0, offsetCheck, chkSize.width, chkSize.height);
    // The label starts where the check box ends, so the two never overlap.
    m_label.setLocation(chkSize.width, offsetLabel);
    m_label.setBounds(chkSize.width, offsetLabel, lblSize.width, lblSize.height);
  }
  
  public void setBackground(Color color) {
    
    // Look-and-feel default colours become null, so the panel takes its parent's background, while
    // colours set explicitly are kept.
    if (color instanceof ColorUIResource) {
      color = null;
    }
    super.setBackground(color);
  }
  
  static class ListLabel extends JLabel {
    
    boolean m_bIsSelected;
    boolean m_bHasFocus;
    
    public ListLabel() {
      super();
    }
    
    public void setBackground(Color color) {
      
      if (color instanceof ColorUIResource) {
        color = null;
      }
      super.setBackground(color);
    }
    
    public void paint(Graphics g) {
      
      String text = getText();
      
      // Empty or null text paints no fill or focus border.
      if ((text != null) && (0 < text.length())) {
        
        if (this.m_bIsSelected) {
          g.setColor(UIManager.getColor("A_CONTROL_SELECTION_COLOR"));
        } else {
          g.setColor(AColorPool.INACTIVE_SELECTION);
        }
        
        Dimension d = getPreferredSize();
        int imageOffset = 0;
        Icon currentI = getIcon();

        if (currentI != null) {
          // The fill starts after the icon; e.g. icon width 16 and gap 4 give offset 16 + 3 = 19.
          imageOffset = currentI.getIconWidth() + Math.max(0, getIconTextGap() - 1);
        }

        g.fillRect(imageOffset, 0, d.width - 1 - imageOffset, d.height);

        if (m_bHasFocus) {
          g.setColor(UIManager.getColor("Tree.selectionBorderColor"));            
          g.drawRect(imageOffset, 0, d.width - 1 - imageOffset, d.height - 1);
        }
      }
      
      // Called last so the text and icon are drawn over the fill.
      super.paint(g);
    }
    
    
    public Dimension getPreferredSize() {
      
      Dimension d = super.getPreferredSize();
      
      if (d != null) {
        // Three extra pixels of width, which also feed the panel's size and layout.
        d = new Dimension(d.width + 3, d.height);
      }
      return d;
    }
    
    public void setSelected(boolean isSelected) {
      m_bIsSelected = isSelected;
    }
    
    public void setFocus(boolean hasFocus) {
      m_bHasFocus = hasFocus;
    }
    
  } // end of static class ListLabel
}
