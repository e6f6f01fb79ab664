/*
 * Extends the default table cell renderer with borders and colours that depend on selection, table
 * focus and editability. After the superclass has set the value and default colours,
 * setBorderAndBackground overrides them. Editable cells in a selected but unfocused table get
 * white matte borders that stay open toward selected neighbour rows. getInsets fixes the padding
 * that ATableEntryUI reads when laying out the label.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

public class ATableCellRenderer extends DefaultTableCellRenderer
{
  /**
   * White borders used by setBorderOfEditabeItems. Top leaves the top edge open, Buttom the bottom
   * edge, and Side both, to join with selected rows above or below.
   */
  protected static final Border emptyBorder = BorderFactory.createLineBorder(Color.white,1);
  protected static final Border emptyBorderTop = BorderFactory.createMatteBorder(0,1,1,1,Color.white);
  protected static final Border emptyBorderButtom = BorderFactory.createMatteBorder(1,1,0,1,Color.white);
  protected static final Border emptyBorderSide = BorderFactory.createMatteBorder(0,1,0,1,Color.white);
  public ATableCellRenderer()
  {
  }

  public String getUIClassID()
  {
    // Lets UIManager pick the "TableEntryUI" delegate instead of the label default when this look
    // and feel variant is active.
    if (ALookAndFeel.isArisClassicLookAndFeel())
    {
      return "TableEntryUI";
    }
    return super.getUIClassID();
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected, boolean hasFocus,
                                                 int row, int column)
  {
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    setBorderAndBackground(isSelected, table, row, column, hasFocus);
    return this;
  }

  /**
   * Selected cells in a focused or editing table get the editable selection background, and only
   * the focused cell gets the highlight border. The other selected cells keep the border the
   * superclass set. In an unfocused table, editable cells get the joined white borders and other
   * cells the no-focus border.
   */
  protected void setBorderAndBackground(boolean isSelected, JTable table, int row, int column,
                                        boolean hasFocus)
  {
    if (isSelected == false)
    {
      setBorder(ALookAndFeel.getNoFocusTableBorder());
      setBackground(table.getBackground());
      if (table.isCellEditable(row, column))
      {
        setForeground(table.getForeground());
      }
    }
    else
    {
      setForeground(ALookAndFeel.getControlSelectionTextColor());
      Color bcolor;
      if (table.hasFocus() || table.isEditing())
      {
        if (hasFocus)
        {
          setForeground(ALookAndFeel.getControlSelectionTextColor());
          setBorder(ALookAndFeel.getTableCellFocusHighlightBorder());
        }
        bcolor = ALookAndFeel.getTableSelectionBackgroundEditable();
      }
      else
      {
         if (table.isCellEditable(row, column))
         {
           setBorderOfEditabeItems(table,this,row);
         }
         else
         {
          setBorder(ALookAndFeel.getNoFocusTableBorder());
         }
        bcolor = ALookAndFeel.getTreeSelectionBackgroundNotFocus();
      }
      setBackground(bcolor);
    }
  }

  /**
   * Opens the border edge toward each selected neighbour so a run of selected rows looks like one
   * block. With rows 3 to 5 selected, row 3 gets the Buttom border, row 4 the side-only border and
   * row 5 the Top border. A lone selected row gets the full empty border.
   */
  public static void setBorderOfEditabeItems(JTable table, JComponent comp, int row)
  {
    if (table.isRowSelected(row-1) == false)
    {
      if (table.isRowSelected(row+1) == false)
      {
        comp.setBorder(ALookAndFeel.getEmptyBorder());
      }
      else
      {
        comp.setBorder(emptyBorderButtom);
      }
    }
    else
    {
      if (table.isRowSelected(row+1) == false)
      {
        comp.setBorder(emptyBorderTop);
      }
      else
      {
        comp.setBorder(emptyBorderSide);
      }  
    }    
  }
  
  
  /**
   * Ignores the passed object and the border's insets, and always returns 2 pixels top and bottom
   * and 4 left and right.
   */
  public Insets getInsets(Insets insets)
  {
    insets = new Insets(2,4,2,4);
    return insets;
  }
}
