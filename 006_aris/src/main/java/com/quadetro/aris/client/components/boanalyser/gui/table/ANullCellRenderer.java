/*
 * Fills a cell with a fixed colour and no text. It ignores the value and selection state, so every
 * cell that uses it looks the same.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import com.quadetro.aris.client.common.gui.AColorPool;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * A TableCellRenderer that does nothing
 */

public class ANullCellRenderer extends JLabel implements TableCellRenderer {
  public ANullCellRenderer() {
    // A JLabel is not opaque by default, and its background is painted only when this is set.
    setOpaque(true);
    setBackground(AColorPool.BO_NO_RATIO_NODE);
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
                         boolean isSelected, boolean hasFocus, int row, int column) {
   return this;
  }
}
