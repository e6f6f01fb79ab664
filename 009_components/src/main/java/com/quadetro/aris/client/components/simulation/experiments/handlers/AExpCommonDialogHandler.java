/*
 * Plugs the simulation options into the framework's common dialogs. When the global options dialog
 * is being built, it asks ASimOptionsTreeNode to build the simulation options root under the
 * supplied parent node for the stored component. No extra common page is reported for any dialog
 * type, and closing a dialog needs no cleanup.
 */
package com.quadetro.aris.client.components.simulation.experiments.handlers;

import com.quadetro.aris.client.components.simulation.common.ASimOptionsTreeNode;
import com.quadetro.aris.client.components.simulation.common.ISimBaseControlComponent;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public class AExpCommonDialogHandler implements ICommonDialogsHandler {

  /**
   * Set once in the constructor and passed to every options tree built here.
   */
  private ISimBaseControlComponent m_component;

  public AExpCommonDialogHandler(ISimBaseControlComponent component) {
    m_component = component;
  }

  @Override
  public boolean isCommonPageAvailable(ICommonDialogType commonDialog, IClientEvent event) {
    if (commonDialog.equals(ACommonDialogsEnum.GLOBAL_OPTIONS)) {
      return false;
    }
    return false;
  }

  @Override
  public void addToCommonDialog(ICommonDialogType commonDialog, IExternalTreeNode parent, IClientEvent event, boolean db, Object object) {
    if (commonDialog.equals(ACommonDialogsEnum.GLOBAL_OPTIONS)) {
      // The returned node is not stored; the call is made with the dialog's parent node and this
      // handler's component.
      ASimOptionsTreeNode.getSimOptionsRootNode(parent, m_component);
    }
  }

  @Override
  public void commonDialogClosed(ICommonDialogType commonDialog, boolean bUseDBRepository) {
    // no implementation
  }

}
