/*
 * Shows a property dialog for the method-extension node selected in the explorer and, if the
 * dialog is confirmed, stores the edited model and refreshes the display. execute resolves two
 * handlers from the selected node: the method-extension child handler supplies the extension info
 * and the parent configuration handler supplies the node name. handleAction then builds the page
 * from a model produced by the factory, wraps it in a dialog and starts it. On confirmation,
 * saveInformationModel saves the model, refreshes the node handler and fires an explorer tree
 * update. Several steps read the selection again instead of receiving it, so they depend on it
 * still being the node that execute resolved.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.ATypeBasePage;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.ATypeInformationPage;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionChildsHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionModelBase;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionModelFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class APropertyBaseAction extends AMethodTypeAction {

  public APropertyBaseAction(final ANodeActionHelper p_actionHelper) {
    super(p_actionHelper, "MAINWND.POPUP.METHODEXTENSION.PROPERTY.MNI", null);
  }

  @Override
  public void execute() {
    // With nothing selected the node id is null and the action does nothing.
    final INodeId nodeId = getActionHelper().hasSelection()
        ? getActionHelper().getSelectedNode()
        : null;

    if (nodeId == null) {
      return;
    }

    final AMethodExtensionChildsHandler methodExtNodeHandler = ANodeHelper.getMethodExtensionChildsNodeHandlerFromNodeId(nodeId);
    final AConfigurationNodeHandler configNodeHandler = ANodeHelper.getParentConfigurationNodeHandlerFromNodeId(nodeId);

    // Both handlers are needed, one for the extension info and one for the title's node name; if
    // either is missing the action ends without opening a dialog.
    if (null == methodExtNodeHandler || null == configNodeHandler) {
      return;
    }

    handleAction(methodExtNodeHandler.getMethExtInfo(), configNodeHandler);
  }

  protected void handleAction(final IMethExtensionInfo methExtInfo, final AConfigurationNodeHandler configNodeHandler) {
    ATypeBasePage basePage = getPage(methExtInfo);
    ABaseDialog dialog = getDialog(basePage, configNodeHandler.getNodeName());
    // Only a true result from the dialog leads to a save; any other result leaves the model
    // unsaved.
    if (dialog.startDialog()) {
      saveInformationModel(basePage);
    }
  }

  protected ATypeBasePage getPage(final IMethExtensionInfo methodExtensionInfo) {
    // The page edits the model returned by the factory, and saveInformationModel later reads that
    // same model back through the page.
    final AMethodExtensionModelBase informationModel = AMethodExtensionModelFactory.getTypeModel(methodExtensionInfo);
    // The help ID comes from the item kind number of the extension info, mapped in
    // getHelpIDForItemKind.
    return new ATypeInformationPage(informationModel, "ID_METHODEXTENSION.PropertyPage.GeneralPageTitle.DBT",
        getHelpIDForItemKind(methodExtensionInfo.getItemKindNum()));
  }

  protected ABaseDialog getDialog(final IPage dialogPage, final String nodeName) {
    final ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(
        createDialogTitle(nodeName),
        "ID_METHODEXTENSIONINFORMATIONPANEL.PropertyPageTitle.DBI",
        dialogPage, true);
    final ABaseDialog objectModelDialog = new AActionDialog(
        getActionHelper().getActionInput().getParentFrame(), dialogHandler);
    return objectModelDialog;
  }

  protected String createDialogTitle(final String nodeName) {
    // The child handler is looked up again from the current selection, not taken from execute.
    final AMethodExtensionChildsHandler methodExtensionChildsHandler = ANodeHelper
        .getMethodExtensionChildsNodeHandlerFromNodeId(getActionHelper().getSelectedNode());

    // Example: with key text "Props", node name "Cfg1" and handler name "Attr", the title is
    // "Props - Cfg1: Attr"; with no handler it is "Props - Cfg1".
    final String methodRepresentation = null == methodExtensionChildsHandler
        ? ""
        : ": " + methodExtensionChildsHandler.getName();
    return getActionHelper().getString("ID_METHODEXTENSIONINFORMATIONPANEL.PropertyPageTitle.DBI")
        + " - " + nodeName + methodRepresentation;
  }

  protected void saveInformationModel(final ATypeBasePage informationPage) {
    saveInformationModel(informationPage.getModel());
  }

  protected void saveInformationModel(final AMethodExtensionModelBase informationModel) {
    // The model is saved first, then the node handler is refreshed, and the explorer tree is
    // notified last.
    informationModel.saveModel();
    refreshNode(informationModel);
    AActionEventHelper.fireExplorerTreeUpdate(getClientComponent(), getActionHelper().getSelectedNode());
  }

  protected void refreshNode(final AMethodExtensionModelBase informationModel) {
    // There is no null check here, because this runs only after execute has confirmed that a
    // handler exists for the selected node.
    final AMethodExtensionChildsHandler nodeHandler = ANodeHelper.getMethodExtensionChildsNodeHandlerFromNodeId(getActionHelper().getSelectedNode());
    nodeHandler.refresh();
  }

  private String getHelpIDForItemKind(final short p_itemKind) {
    // For any kind other than 1, 2, 4 or 5, this raw key is returned as is, without going through
    // getString.
    String helpID = "HID_UNAVAILABLE.HLP";

    // Kinds 1, 2, 4 and 5 each select their own help key, which is resolved to text through the
    // action helper.
    switch (p_itemKind) {
      case 1:
        helpID = getActionHelper().getString("HID_SYMBOL_PROPERTY_PAGE.HLP");
        break;
      case 2:
        helpID = getActionHelper().getString("HID_ATTRTYPEGRP_PROPERTY_PAGE.HLP");
        break;
      case 4:
        helpID = getActionHelper().getString("HID_OBJTYPE_PROPERTY_PAGE.HLP");
        break;
      case 5:
        helpID = getActionHelper().getString("HID_MODTYPE_PROPERTY_PAGE.HLP");
        break;
    }

    return helpID;
  }
}
