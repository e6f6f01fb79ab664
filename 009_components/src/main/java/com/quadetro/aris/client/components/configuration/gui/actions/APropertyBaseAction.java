/*
 * Opens a property dialog for the selected method-extension node. When the dialog is confirmed, it
 * saves the edited type model, refreshes the node and fires an explorer tree update. execute
 * resolves the selected node to its method-extension children handler and to its parent
 * configuration node handler. handleAction then builds a page from the children handler's
 * extension info and wraps it in a dialog titled with the node names. Subclasses can override the
 * page, dialog, title and save steps.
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
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class APropertyBaseAction extends AMethodTypeAction {

   public APropertyBaseAction(ANodeActionHelper helper) {
      super(helper, "MAINWND.POPUP.METHODEXTENSION.PROPERTY.MNI", null);
   }

   public void execute() {

      INodeId node = null;

      // Checked first because getSelectedNode reads index 0 without a check.
      if (getActionHelper().hasSelection()) {
         node = getActionHelper().getSelectedNode();
      }

      if (null == node) {
         return;
      }

      AMethodExtensionChildsHandler childsHandler = ANodeHelper.getMethodExtensionChildsNodeHandlerFromNodeId(node);


      AConfigurationNodeHandler methodNode = ANodeHelper.getParentConfigurationNodeHandlerFromNodeId(node);

      // Both handlers are needed: the children handler provides the extension info, and the parent
      // provides the node name for the dialog title.
      if (null == childsHandler || null == methodNode) {
         return;
      }
      IMethExtensionInfo meInfo = childsHandler.getMethExtInfo();

      handleAction(meInfo, methodNode);
   }

   protected void handleAction(IMethExtensionInfo meInfo, AConfigurationNodeHandler methodNode) {

      ATypeBasePage page = getPage(meInfo);
      ABaseDialog dialog = getDialog(page, methodNode.getNodeName());

      // When startDialog returns false, the edited model is discarded without saving.
      if (dialog.startDialog(AConfigurationDialogID.PROPERTY_DIALOG.toString())) {
         saveInformationModel(page);
      }
   }

   protected ATypeBasePage getPage(IMethExtensionInfo meInfo) {
      // The factory chooses the model from the extension info, and the help id is chosen
      // separately from the item kind number.
      AMethodExtensionModelBase model = AMethodExtensionModelFactory.getTypeModel(meInfo);
      return new ATypeInformationPage(model,
         "ID_METHODEXTENSION.PropertyPage.GeneralPageTitle.DBT", getHelpIDForItemKind(meInfo.getItemKindNum()));
   }

   protected ABaseDialog getDialog(IPage page, String nodeName) {
      // The same resource id is passed here unresolved and is also resolved in createDialogTitle
      // to start the title text.
      ADefaultActionDialogHandler handler =
         new ADefaultActionDialogHandler(
            createDialogTitle(nodeName),
            "ID_METHODEXTENSIONINFORMATIONPANEL.PropertyPageTitle.DBI", page,
            true);

      return new AActionDialog(getActionHelper().getActionInput().getParentFrame(), handler);
   }

   protected String createDialogTitle(String nodeName) {
      
      AMethodExtensionChildsHandler childsHandler = ANodeHelper.getMethodExtensionChildsNodeHandlerFromNodeId(getActionHelper().getSelectedNode());
      // If the resource resolves to "Properties", the node name is "Method" and the children
      // handler is named "Symbols", the title is "Properties - Method: Symbols"; without a handler
      // the colon suffix is left out.
      String gname = null == childsHandler ? "" : ": " + childsHandler.getName();
      
      return getActionHelper().getString("ID_METHODEXTENSIONINFORMATIONPANEL.PropertyPageTitle.DBI")+" - " + nodeName
      + gname;
   }
   
   protected void saveInformationModel(ATypeBasePage page) {
      AMethodExtensionModelBase model = page.getModel();
      saveInformationModel(model);
   }

   /**
    * The refresh and the tree update run only after saveModel returns; if saveModel throws,
    * neither of them runs.
    */
   protected void saveInformationModel(AMethodExtensionModelBase model) {
      model.saveModel();
      refreshNode(model);
      AActionEventHelper.fireExplorerTreeUpdate(getClientComponent(), getActionHelper().getSelectedNode());
   }

   /**
    * Resolves the children handler again from the selected node and expects it to exist, as
    * execute already checked before the dialog opened.
    */
   protected void refreshNode(AMethodExtensionModelBase model) {

      INodeId selectedNode = getActionHelper().getSelectedNode();
      AMethodExtensionChildsHandler childsHandler = ANodeHelper.getMethodExtensionChildsNodeHandlerFromNodeId(selectedNode);
      childsHandler.refresh();
   }

   /**
    * Kinds 1, 2, 4 and 5 get a help id resolved from resources; any other kind, for example 3,
    * gets the literal HID_UNAVAILABLE.HLP without resource lookup.
    */
   private String getHelpIDForItemKind(short itemKind) {

      String helpID = null;

      // item kinds: 1 symbol, 2 attribute group type, 4 object type, 5 model type
      switch (itemKind) {
      case 2:
         helpID = getActionHelper().getString("HID_ATTRTYPEGRP_PROPERTY_PAGE.HLP");
         break;

      case 4:
         helpID = getActionHelper().getString("HID_OBJTYPE_PROPERTY_PAGE.HLP");
         break;

      case 5:
         helpID = getActionHelper().getString("HID_MODTYPE_PROPERTY_PAGE.HLP");
         break;

      case 1:
         helpID = getActionHelper().getString("HID_SYMBOL_PROPERTY_PAGE.HLP");
         break;

      default:
         helpID = "HID_UNAVAILABLE.HLP";
         break;
      }
      return helpID;
   }
}
