/*
 * Declares the lookups for an operation id: name and mnemonic per object key, icon, section,
 * execution on node ids and visibility state.
 */
package com.quadetro.aris.client.common.bo.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public interface IGuiAccessManager {
  public String getOpName(int opID, String objectID);

  public char getOpMnemonic(int opID, String objectID);

  public Icon getOpIcon(int opID);

  public int getOpSection(int opID);

  public void executeOperation(int opID, INodeId[] ids);

  public AGuiActionState getVisibilityState(int opID, INodeId[] ids);
}
