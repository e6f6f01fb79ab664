package com.quadetro.aris.client.common.bo.gui.table.renderer;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * cell renderer for strings. currently just a wrapper
 * 
 */
public class ABOStringTableCellRenderer extends ABOTableCellRenderer {

  /**
   * Left alignment is set explicitly rather than left to the superclass default.
   */
  public ABOStringTableCellRenderer() {
    setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
  }

}
