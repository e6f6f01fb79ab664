/*
 * Shows ABOSearchDateValue cells as their formatted string, right-aligned and colored by the
 * shared formatCell logic of ABOSearchTableCellRenderer. Any other value falls back to the base
 * renderer's default display.
 */
package com.quadetro.aris.client.components.bosearch.gui.renderer;

import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchDateValue;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class ABOSearchDateRenderer extends ABOSearchTableCellRenderer {

  public ABOSearchDateRenderer() {
    super();
    setHorizontalAlignment(SwingConstants.RIGHT);
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
    if (value instanceof ABOSearchDateValue) {
      ABOSearchDateValue input = (ABOSearchDateValue) value;
      if (null != input) {
        super.setText((Object) input.getFormattedStringValue());
      }

      // The column is converted to the model index because setCellColor asks the table model
      // whether the cell is editable, and the view order of columns can differ from the model's.
      this.formatCell(table, row, table.convertColumnIndexToModel(col), input, isSelected, hasFocus, false);
      return this;
    } else {
      return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
    }
  }
}
