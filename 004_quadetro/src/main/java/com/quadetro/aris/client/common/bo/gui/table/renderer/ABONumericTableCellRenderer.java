/*
 * Right-aligns the cell text and otherwise renders exactly as ABOTableCellRenderer does.
 */
package com.quadetro.aris.client.common.bo.gui.table.renderer;

import javax.swing.table.DefaultTableCellRenderer;

public class ABONumericTableCellRenderer extends ABOTableCellRenderer {

  public ABONumericTableCellRenderer() {
    setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
  }

}
