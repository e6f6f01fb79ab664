/*
 * Shows the property dialog for the attribute type selected in the configuration tree and saves
 * the edited model when the user confirms. handleAction picks one of two layouts by asking the
 * configuration method whether attribute value types are allowed for the type number. If there are
 * none, the dialog has a general page from getPage and a mini-symbol page, and both pages edit the
 * same base model. Otherwise the general page and a values-and-symbols page share one full
 * attribute model from the factory. In both layouts nothing is saved unless startDialog returns
 * true.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.AAttributeTypePage;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.AAttributeValueTypePage;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.AMiniSymbolOptionPage;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.ATypeBasePage;
import com.quadetro.aris.client.components.configuration.logic.handler.IConfigurationTableConstants;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionAttrModel;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionAttrModelBase;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionModelFactory;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

import java.util.Set;

/**
 * Action showing the property dialog of an attribute type.
 */
public class AAttributePropertyAction extends APropertyBaseAction  implements IConfigurationTableConstants
{

  /**
   * Constructor
   * @param actionHelper
   */
  public AAttributePropertyAction(ANodeActionHelper actionHelper)
  {
    super(actionHelper);
  }

  /**
   * Opens the property dialog with the properties of the selected attribute type in the tree.
   */
  @Override
  protected void handleAction(IMethExtensionInfo methExtensionInfo, AConfigurationNodeHandler nodeHandler)
  {
    // The type number of the selected node decides the layout, so the check must run before any
    // page or model is built.
    if (hasAttributeValueTypes(methExtensionInfo.getConfigMethod(), methExtensionInfo.getTypeNum()))
    {
      showExtendedPropertyAttributeDialogWithMiniSymbol(methExtensionInfo, nodeHandler);
    }
    else
    {
      // With no attribute value types, the simpler dialog with a symbol page is shown instead of
      // the values page.
      showPropertyAttributeWithMiniSymbolDialog(methExtensionInfo, nodeHandler);
    }
  }


  /**
   * Shows the attribute type property dialog with a general page and a symbol page.
   */
  private void showPropertyAttributeWithMiniSymbolDialog(IMethExtensionInfo methExtensionInfo,
                                                                        AConfigurationNodeHandler nodeHandler)
  {
    // Built through the overridden getPage, so both this dialog and any base-class caller get the
    // same kind of general page.
    ATypeBasePage attrTypePage = getPage(methExtensionInfo);
    // The symbol page wraps the general page's own model, so edits on both pages reach one object.
    // This needs attrTypePage to exist first.
    AMiniSymbolOptionPage miniSymbolOptionPage = new AMiniSymbolOptionPage(getActionHelper(),
                                                                           getActionHelper().getString("ID_METHODEXTENSION.PropertyPage.SymbolPageTitle.DBT"),
                                                                           attrTypePage.getModel());

    ADefaultOptionsDialogHandler dialogHandler =
                  new ADefaultOptionsDialogHandler(createDialogTitle(nodeHandler.getNodeName()),
                                                   "ID_METHODEXTENSIONINFORMATIONPANEL.PropertyPageTitle.DBI", true);
    // Child nodes appear as the dialog's navigation tree in the order they are added, so the
    // general page is listed before the symbol page.
    IExternalTreeNode rootNodeEntry = dialogHandler.getRootNodeEntry();
    rootNodeEntry.addChildNode(getActionHelper().getString("ID_METHODEXTENSION.PropertyPage.GeneralPageTitle.DBT"),
                               attrTypePage);
    rootNodeEntry.addChildNode(getActionHelper().getString("ID_METHODEXTENSION.PropertyPage.SymbolPageTitle.DBT"),
                               miniSymbolOptionPage);
    // This variant passes the attribute property dialog ID to startDialog. A true result means the
    // dialog was confirmed. On cancel neither model nor symbol settings are saved.
    if (new AOptionsDialog(getActionHelper().getActionInput().getParentFrame(),dialogHandler).startDialog(AConfigurationDialogID.ATTRIB_PROPERTY_DIALOG.toString()))
    {
      // The information model of the general page is saved first, then the symbol page stores its
      // own changes through saveModel.
      saveInformationModel(attrTypePage);
      miniSymbolOptionPage.saveModel();
    }
  }


  /**
   * Creates the general property page for the selected attribute type.
   * @param methExtensionInfo - method extension info
   * @return the general property page of the attribute type
   */
  @Override
  protected ATypeBasePage getPage(IMethExtensionInfo methExtensionInfo)
  {
    // The factory returns the base attribute model here, not the full model used when attribute
    // value types exist.
    AMethodExtensionAttrModelBase attrTypeModel =
                                           AMethodExtensionModelFactory.getAttrTypeBaseModel(methExtensionInfo);
    // The page title is passed as a resource key, while the help text is resolved to a string
    // first.
    return new AAttributeTypePage(attrTypeModel, "ID_METHODEXTENSION.PropertyPage.GeneralPageTitle.DBT",
                                  getActionHelper().getString("HID_ATTRIBUTE_TYPE_PROPERTY_PAGE.HLP"));
  }


  /**
   * Shows a dialog for changing the properties of the attribute type, including a page for its attribute value types.
   * @return always <code>true</code>
   */
  private boolean showExtendedPropertyAttributeDialogWithMiniSymbol(IMethExtensionInfo methExtensionInfo,
                                                                    AConfigurationNodeHandler nodeHandler)
  {
    // One full attribute model is created and passed to both pages, so changes made on either page
    // are saved together by the single saveInformationModel call below.
    AMethodExtensionAttrModel attrTypeModel =
                     AMethodExtensionModelFactory.getAttrTypeModel(methExtensionInfo);
    AAttributeTypePage attributeTypePage = new AAttributeTypePage(attrTypeModel,
                                                                  "ID_METHODEXTENSION.PropertyPage.GeneralPageTitle.DBT",
                                                                  getActionHelper().getString("HID_ATTRIBUTE_TYPE_PROPERTY_PAGE.HLP"));
    // Unlike the mini-symbol page, this page receives the action helper itself rather than an
    // already resolved title.
    AAttributeValueTypePage attributeValueTypePage = new AAttributeValueTypePage(attrTypeModel,
                                                                                 "ID_METHODEXTENSION.PropertyPage.ValuesAndSymbolsPageTitle.DBT",
                                                                                 getActionHelper());

    ADefaultOptionsDialogHandler optionsDialogHandler =
                  new ADefaultOptionsDialogHandler(createDialogTitle(nodeHandler.getNodeName()),
                                                   "ID_METHODEXTENSIONINFORMATIONPANEL.PropertyPageTitle.DBI",
                                                   true);

    IExternalTreeNode rootNodeEntry = optionsDialogHandler.getRootNodeEntry();
    rootNodeEntry.addChildNode(getActionHelper().getString("ID_METHODEXTENSION.PropertyPage.GeneralPageTitle.DBT"),
                               attributeTypePage);
    rootNodeEntry.addChildNode(getActionHelper().getString("ID_METHODEXTENSION.PropertyPage.ValuesAndSymbolsPageTitle.DBT"),
                               attributeValueTypePage);
    // startDialog is called without a dialog ID here, unlike the simpler symbol dialog.
    AOptionsDialog optionsDialog = new AOptionsDialog(getActionHelper().getActionInput().getParentFrame(),
                                                      optionsDialogHandler);
    if (optionsDialog.startDialog())
    {
      // Dialog was confirmed, save the information model
      saveInformationModel(attrTypeModel);
    }

    return true;
  }


  /**
   * Checks if the method allows attribute value types for the given attribute type.
   * @return <code>true</code> when attribute value types exist otherwise <code>false</code>
   */
  private boolean hasAttributeValueTypes(IConfigMethod method, int objType)
  {
    // The allowed value type numbers are looked up for the given attribute type number on the
    // underlying method of the configuration proxy.
    Set allowedAttrValueTypeNums = method.getMethod().getAllowedAttrValueTypeNums(objType);
    // A null set and an empty set both count as no value types. For example, a set of size 0 gives
    // false, so the simpler symbol dialog is used.
    return null != allowedAttrValueTypeNums && 0 != allowedAttrValueTypeNums.size();
  }
}
