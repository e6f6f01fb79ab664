/*
 * An operation handler that also supplies the label, icon, tooltip, mnemonic and active flag that
 * ACustomizedGuiAction reads when it is built.
 */
package com.quadetro.aris.client.common.gui.helper;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;

import javax.swing.Icon;

public interface ICustomizedOperationHandler extends IOperationHandler
{
  public boolean isActive();
  public String getName();
  public Icon getIcon();
  public String getToolTip();
  public char getMnemonic();
}
