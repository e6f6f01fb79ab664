/*
 * Paints header cells of the table body as single-line labels in header colours. One shared
 * instance left-aligns row headers and another centres column headers.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

final class AHeaderCellRenderer extends DefaultTableCellRenderer {
  public static final TableCellRenderer ROWS_RENDERER = new AHeaderCellRenderer(SwingConstants.LEFT);
  public static final TableCellRenderer COLS_RENDERER = new AHeaderCellRenderer(SwingConstants.CENTER);

  /**
   * Both colours are looked up in UIManager once, when the class loads.
   */
  private static final Color HEADER_COLOR = UIManager.getColor("TableHeader.background");
  private static final Color SELECTED_COLOR = UIManager.getColor("A_CONTROL_SELECTION_COLOR");


  private AHeaderCellRenderer(int alignment) {
    super();
    setHorizontalAlignment(alignment);
    setForeground(UIManager.getColor("TableHeader.foreground"));
    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
  }


  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column) {
    // The leading space keeps the text one character clear of the left border. A char plus a
    // String concatenates, so a value Total is shown as " Total".
    this.setText(' ' + value.toString());
    this.setBackground(getBackground(isSelected));
    return this;
  }


  private static Color getBackground(boolean isSelected) {
    return (isSelected ? SELECTED_COLOR : HEADER_COLOR);
  }
}
