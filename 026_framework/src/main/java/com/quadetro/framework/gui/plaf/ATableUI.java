/*
 * Table delegate that, after the basic defaults, makes ATableCellRenderer the default renderer for
 * Object columns and fixes rows at 20 pixels.
 */
package com.quadetro.framework.gui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableUI;

public class ATableUI extends BasicTableUI
{
  private static final int ROW_HEIGHT = 20;

  public static ComponentUI createUI(JComponent c)
  {
    return new ATableUI();
  }


  protected void installDefaults()
  {
    super.installDefaults();
    table.setDefaultRenderer(Object.class, new ATableCellRenderer());
    table.setRowHeight(ROW_HEIGHT);
  }
}
