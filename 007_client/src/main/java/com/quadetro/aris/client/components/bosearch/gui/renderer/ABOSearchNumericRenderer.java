/*
 * Displays ABOSearchNumericValue cells right-aligned as their formatted text and colors them
 * through the inherited formatCell. Any other value gets the base renderer's default handling.
 */
package com.quadetro.aris.client.components.bosearch.gui.renderer;

import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchNumericValue;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class ABOSearchNumericRenderer extends ABOSearchTableCellRenderer {

  public ABOSearchNumericRenderer() {
    super();
    setHorizontalAlignment(SwingConstants.RIGHT);
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
      boolean hasFocus, int row, int col) {
    if (value instanceof ABOSearchNumericValue) {
      ABOSearchNumericValue numeric = (ABOSearchNumericValue) value;
      if (null != numeric) {
        setText((Object) numeric.getFormattedStringValue());
      }

      // Passing false for the default flag means numeric cells never get the disabled colors used
      // for default values; only a disabled table gives them those colors.
      this.formatCell(table, row, table.convertColumnIndexToModel(col), numeric, isSelected,
          hasFocus, false);
      return this;
    } else {
      return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
    }
  }
}
