/*
 * Renders ABOSearchTimeSpanValue cells as right-aligned formatted text with the shared coloring
 * from formatCell. Any other value goes to the base renderer, which applies default rendering plus
 * the value's enabled flag.
 */
package com.quadetro.aris.client.components.bosearch.gui.renderer;

import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchTimeSpanValue;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class ABOSearchTimeSpanRenderer extends ABOSearchTableCellRenderer {

  public ABOSearchTimeSpanRenderer() {
    super();
    setHorizontalAlignment(SwingConstants.RIGHT);
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
      boolean hasFocus, int row, int col) {
    if (value instanceof ABOSearchTimeSpanValue) {
      ABOSearchTimeSpanValue timeSpan = (ABOSearchTimeSpanValue) value;
      if (null != timeSpan) {
        super.setText((Object) timeSpan.getFormattedStringValue());
      }

      // The default flag is false, and the view column is mapped to the model column so that the
      // editability check in setCellColor looks at the right column.
      this.formatCell(table, row, table.convertColumnIndexToModel(col), timeSpan, isSelected,
          hasFocus, false);
    } else {
      return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
    }
    return this;
  }
}
