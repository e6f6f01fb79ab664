package com.quadetro.aris.client.components.boanalyser.gui.table;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The upper left corner renderer. Shows up as a small
 * empty header field
 */
public class AEmptyCorner extends DefaultTableCellRenderer{

  /**
   * Creates the corner renderer for the given table
   * @param table the table
   */
  public AEmptyCorner(JTable table) {
    super();
    setOpaque(true);
    // The table must already have a header. Its background is copied once, so later changes to it
    // are not followed.
    setBackground(table.getTableHeader().getBackground());
    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
  }
}
