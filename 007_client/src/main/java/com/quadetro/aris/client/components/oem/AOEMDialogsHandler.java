/*
 * Adds the OEM settings page to the common global options dialog. On each addToCommonDialog call,
 * it checks the dialog type and asks the container adaptation plugin whether the installation
 * allows the upsell client. Only when both checks pass does it build a fresh AOEMSettingsPage from
 * the component's bundle and container and attach it under the translated tab label.
 * isCommonPageAvailable reports true for the global options type without the installation check.
 * Nothing happens when the dialog closes, because saving is done by the page's apply.
 */
package com.quadetro.aris.client.components.oem;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.container.IContainerAdaptionPlugin;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

/**
 * Handler to handle oem specific settings.
 * 
 * 
 */
public class AOEMDialogsHandler implements ICommonDialogsHandler {
  /**
   * Owning component, used to read the container and the bundle each time a dialog is filled.
   */
  private AOEMComponent m_comp;

  /**
   * Creates Handler to handle oem specific settings.
   * @param p_comp Component containing this handler.
   */
  public AOEMDialogsHandler(AOEMComponent p_comp) {
    this.m_comp = p_comp;
  }

  public void addToCommonDialog(ICommonDialogType p_type, IExternalTreeNode p_root, IClientEvent p_event, boolean p_readOnly, Object p_dialogProperty) {
    // The plugin is looked up again on every call rather than cached.
    IContainerAdaptionPlugin cap = AClientRuntime.theInstance().getPluginManager().getPlugin(IContainerAdaptionPlugin.class);
    // is enriched client activated by system info
    if (p_type == ACommonDialogsEnum.GLOBAL_OPTIONS && cap.isUpsellClientPossibleByInstallation()) {
      IClientContainer container = m_comp.getContainer();
      // A new page, and so a new panel, is created each time the dialog is populated. Its
      // restart-message flags therefore start fresh for every opened dialog.
      AOEMSettingsPage page = new AOEMSettingsPage(m_comp.getBundle(), container);
      // Uses the same bundle key as AOEMSettingsPage.getTitle, so the tab label and the page title
      // match.
      p_root.addChildNode(m_comp.getBundle().getString("ID_AOPTION_DIALOG.OEMProfileChoose.TAB"), page);
    }
  }

  public boolean isCommonPageAvailable(ICommonDialogType p_type, IClientEvent p_event) {
    if (p_type == ACommonDialogsEnum.GLOBAL_OPTIONS) {
      return true;
    }
    return false;
  }

  public void commonDialogClosed(ICommonDialogType p_type, boolean l_rc) {
  }
}
