/*
 * Extends the base action button with what a toolbar needs to show an entry, including separator
 * entries.
 */
package com.quadetro.framework.gui.dialog.helpers;

import javax.swing.Icon;
import javax.swing.JComponent;

public interface IToolbarActionButton extends IBaseActionButton {
  public Icon getIcon();

  public boolean isSeparator();

  public String getTooltipText();

  public JComponent getComponent();

}
