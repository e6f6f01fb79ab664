/*
 * Defines a panel that creates one split pane in its constructor and adds it as its only child,
 * keeping it in a private field.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.splitpane;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ASplitPane;

public class BRDesignerSplitPane extends APanel
{
  private ASplitPane mSplitPane;

  public BRDesignerSplitPane()
  {
    super();
    mSplitPane = new ASplitPane();
    super.add(mSplitPane);
  }
}
