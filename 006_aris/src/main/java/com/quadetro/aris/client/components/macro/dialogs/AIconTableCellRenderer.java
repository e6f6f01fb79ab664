/*
 * Renders a table cell as a combo box of macro icons that is refilled on every call. The icons for
 * the factory's "" key come first, counted as nStandardIcons. When the cell value is an
 * AClientMacro, that macro's server icons are appended and the macro's stored icon index is mapped
 * into this combined list to pick the selected entry. The inner list renderer draws each entry as
 * an icon label. Foreground and background follow the table's selection state.
 */
package com.quadetro.aris.client.components.macro.dialogs;

import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.aris.client.components.macro.logic.admin.AClientMacro;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

class AIconTableCellRenderer extends AComboBox implements TableCellRenderer
{
  public AIconTableCellRenderer()
  {
    super();
    
    setRenderer(new AListCellRenderer());
  }
  
  public Component getTableCellRendererComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 boolean hasFocus,
                                                 int row,
                                                 int column)
  {
    // One combo instance serves every cell in the column. Its items are therefore cleared and
    // rebuilt for each cell before any server icons are appended.
    removeAllItems();
    AMacroIconFactory iconFactory = AMacroIconFactory.getInstance();
    int nStandardIcons = iconFactory.getIconCount("");
    for (int i=0; i < nStandardIcons; i++)
    {
      addItem(iconFactory.getIcon("", i));
    }
    
    // Set colors
    if (isSelected)
    {
      setForeground(table.getSelectionForeground());
      setBackground(UIManager.getColor("Table.selectionBackgroundFocusEditable"));
    }
    else
    {
      setForeground(table.getForeground());
      setBackground(table.getBackground());
    }
    
    // If server references, additionally render them
    if (value instanceof AClientMacro)
    {
      String sServerName = ((AClientMacro) value).getServer();
      int nServerIcons = iconFactory.getIconCount(sServerName);
      for (int i=0; i < nServerIcons; i++)
      {
        addItem(iconFactory.getIcon(sServerName, i));
      }
      // An icon server name of length zero means the index counts within the first block;
      // otherwise the index is offset past that block. Example: with 8 first-block icons and
      // server icon index 2, entry 10 is selected.
      if (((AClientMacro) value).getIconServerName().length() == 0)
      {
        setSelectedIndex(((AClientMacro) value).getIconIndex());
      }
      else
      {
        setSelectedIndex(((AClientMacro) value).getIconIndex() + nStandardIcons);
      }
    }
    
    setBorder(new EmptyBorder(1,1,1,1));
    
    return this;
  }
  
  /**
   * Shows each combo entry as a label, setting the label icon when the entry is an Icon. It uses
   * the same selection color key as the table renderer, so highlighted list entries and selected
   * cells share one background.
   */
  private static class AListCellRenderer extends ALabel implements ListCellRenderer
  {
    public AListCellRenderer()
    {
      super();
      setBorder(new EmptyBorder(2,2,2,2));
    }
    
    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus)
    {
      // Set colors
      if (isSelected)
      {
        setForeground(list.getSelectionForeground());
        setBackground(UIManager.getColor("Table.selectionBackgroundFocusEditable"));
      }
      else
      {
        setForeground(list.getForeground());
        setBackground(list.getBackground());
      }
      
      // Set icon
      if (value instanceof Icon)
      {
        setIcon((Icon) value);
      }
      
      return this;
    }
  }
}
