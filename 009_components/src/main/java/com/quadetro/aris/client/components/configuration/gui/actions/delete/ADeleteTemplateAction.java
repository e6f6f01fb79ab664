/*
 * Fits the convention delete base to templates by supplying the confirmation text resource ids for
 * deleting one or all templates and the template access handler that performs the delete.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.delete;

import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.serverproxy.configuration.IDeleteAccessHandler;

public class ADeleteTemplateAction extends ADeleteConventionActionBase {
  public ADeleteTemplateAction(ANodeActionHelper actionHelper) {
    super(actionHelper, "MAINWND.POPUP.TEMPLATE.DELETE.MNI");
  }

  protected String getDeleteAllResourceId() {
    return "ID_CONFIRM_DELETE_DIALOG.DeleteAllTemplates.INF";
  }

  protected String getDeleteResourceId() {
    return "ID_CONFIRM_DELETE_DIALOG.DeleteTemplate.INF";
  }

  @Override
  protected IDeleteAccessHandler getDeleteHandler() {
    return getActionHelper().getConfigProxy().getTemplateAccessHandler();
  }
}
