package com.quadetro.aris.client.components.mtdesigner.gui.tablemapping.renderer;

import com.quadetro.aris.client.components.mtdesigner.gui.tablemapping.ATableMappingValue;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;

/**
 * Implements a table cell renderer with a combo box.
 *
 */
public class ATableMappingRenderer extends ABaseRenderer
{
  private final AComboBox mComboBox = new AComboBox();
  /**
   * One instance and its single combo box serve every cell, so each render call must reset any
   * state it sets.
   */
  private static final ATableMappingRenderer g_theInstance = new ATableMappingRenderer();
  private String[] mStringItems;
  private HashMap mIconMap;
 

  /**
   * Gets the singleton instance of this renderer.
   *
   * @return The instance.
   */
  public static ATableMappingRenderer getInstance()
  {
    return g_theInstance;
  }
  
  public AComboBox getComboBox()
  {
    return mComboBox;
  }
  /**
   * Sets all String values that can be selected in the cell editors combo box.
   *
   * @param items The values to set.
   */
  public void setItems(String[] items) {mStringItems = items;}

  /**
   * Sets all icons that might be paint for the String values of the combo box.
   * Use a hash map to handle more icons. Not every String must have an icon in
   * the hash map.
   *
   * @param icons A HashMap with the icons to use.
   */
  public void setIcons(HashMap icons) {mIconMap = icons;}
    
  /**
   * Creates a new table cell renderer.
   */
  private ATableMappingRenderer()
  {
    mComboBox.setModel(new DefaultComboBoxModel());
    mComboBox.setRenderer(new ComboBoxRenderer());
  }

  /**
   * Returns the table cell renderer.
   *
   * @param theTable The table in which the cell is located.
   * @param theValue The object at the given position.
   * @param isSelected True if the cell is selected; false otherwise.
   * @param hasFocus True if the cell has the focus; false otherwise.
   * @param nRow The row of the cell.
   * @param nColumn The column of the cell.
   * @return The cell renderer to use.
   */
  public Component getTableCellRendererComponent (JTable theTable, Object theValue, boolean isSelected, boolean hasFocus, int nRow, int nColumn)
  {
    // Cell values must be ATableMappingValue; another type throws ClassCastException, and null
    // fails at getFont().
    ATableMappingValue value = (ATableMappingValue)theValue;



    ((DefaultComboBoxModel)mComboBox.getModel()).removeAllElements();

    mComboBox.setOpaque(false);
    mComboBox.setFont(value.getFont());
    ATableControlManager.setBorder(mComboBox,hasFocus);
    adjustColors(mComboBox,isSelected,theTable,value.isEditable(),nRow);
    // Read-only is reset to false for every cell; the editable flag of the value only reaches
    // adjustColors.
    mComboBox.setReadOnly(false);

    return mComboBox;
  }
  
  
  class ComboBoxRenderer extends JLabel implements ListCellRenderer
  {
    public ComboBoxRenderer()
    {
      super();
      // Opaque so that the selection background set below is actually painted.
      setOpaque(true);
      setHorizontalAlignment(CENTER);
      setVerticalAlignment(CENTER);
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
      // List values are Integer indexes into mStringItems, so setItems must have been given an
      // array covering every index, or this throws.
      int val = ((Integer)value).intValue();
      
      if (isSelected)
      {
        setBackground(list.getSelectionBackground());
        setForeground(list.getSelectionForeground());
      }
      else
      {
        setBackground(list.getBackground());
        setForeground(list.getForeground());
      }
  
      String text = mStringItems[val];
      ImageIcon icon = null;
      
      if (mIconMap != null)
      {
        // Icons are looked up by display text; a text with no entry in the map gets no icon from
        // this lookup.
        icon = (ImageIcon)mIconMap.get(text);
      }
      
      // set icon
      if (icon != null)
      {
        setIcon(icon);
      }
      else
      {
        setIcon(null);
      }

      // set text
      setText(text);
      setFont(list.getFont());
      
      return this;
    }
  }
}
