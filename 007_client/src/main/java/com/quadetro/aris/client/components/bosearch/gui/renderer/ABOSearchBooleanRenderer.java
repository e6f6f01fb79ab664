/*
 * Renders a search-result cell as a tri-state checkbox: a boolean value that has data shows
 * checked or unchecked, and one without data shows the undetermined state. The same component is
 * returned for every cell, so only its state changes from cell to cell.
 */
package com.quadetro.aris.client.components.bosearch.gui.renderer;

import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchBooleanValue;
import com.quadetro.framework.gui.ATriStateCheckbox;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class ABOSearchBooleanRenderer extends ATriStateCheckbox implements TableCellRenderer {

  public ABOSearchBooleanRenderer(JComponent parentComponent) {
    super();
    setHorizontalAlignment(SwingConstants.RIGHT);
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {
    // Precondition: value must be an ABOSearchBooleanValue, because any other type fails this
    // cast.
    ABOSearchBooleanValue b = (ABOSearchBooleanValue) value;
    if (b.isValueAvailable()) {
      // 1 = checked, 0 = unchecked
      setState(b.getBooleanValue() ? 1 : 0);
    } else {
      // 2 = undetermined, no value present
      setState(2);
    }
    return this;
  }
}
