/*
 * Split pane delegate based on Metal whose only change is to use ASplitPaneDivider as the default
 * divider.
 */
package com.quadetro.framework.gui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.metal.MetalSplitPaneUI;

public class ASplitPaneUI extends MetalSplitPaneUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new ASplitPaneUI();
  }

  public BasicSplitPaneDivider createDefaultDivider()
  {
    return new ASplitPaneDivider(this);
  }
}
