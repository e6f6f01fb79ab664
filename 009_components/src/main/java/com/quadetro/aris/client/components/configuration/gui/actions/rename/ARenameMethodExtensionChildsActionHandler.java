/*
 * Renames the selected method extension element in the configuration language supplied by the
 * IGetLanguage plugin. After checking that the method has that language, an empty name or one
 * equal to the method type name removes the stored name. Four handler kinds take
 * setUserDefinedName and all others take setName. The handler is then refreshed, the method
 * extension saved and a rename update event sent to the container's update controller; the save
 * result is returned.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.rename;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.IConfigurationTableConstants;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AInheritModelTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionChildsHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AUserAttributeGroupNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AUserAttributeTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AUserSymbolNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IMetaMethodExtension;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

import java.util.Locale;

/**
 * Renames method extension elements, i.e. models, types, attributes.
 */
public class ARenameMethodExtensionChildsActionHandler extends ARenameActionHandlerBase implements IConfigurationTableConstants {

  public ARenameMethodExtensionChildsActionHandler(ANodeActionHelper p_actionHelper) {
    super(p_actionHelper);
  }

  @Override
  public boolean execute(String p_name) {
    ANodeActionHelper actionHelper = getActionHelper();
    INodeId selectedNode = actionHelper.getSelectedNode();

    AConfigurationNodeHandler nodeHandler = ANodeHelper.getConfigurationNodeHandlerFromNodeId(selectedNode);
    // Any other handler kind, and null, returns false with no change, since instanceof is false
    // for null.
    if (!(nodeHandler instanceof AMethodExtensionChildsHandler)) {
      return false;
    }
    AMethodExtensionChildsHandler methodExtHandler = (AMethodExtensionChildsHandler)nodeHandler;
    
    //Get configuration language:
    IGetLanguage getLanguage = AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
    // This locale comes from the plugin, separate from the interface locale the action input
    // offers.
    Locale configLocale = getLanguage.getLocaleForMERenaming(actionHelper);
    IMethExtensionInfo methExtInfo = methodExtHandler.getMethExtInfo();

    IMetaMethodExtension methodExtension = methExtInfo.getConfigMethod();
    if (false == checkMethodLanguageExists(configLocale, methodExtension)) {
      return false;
    }
    
    // An empty name is replaced by the method type name, so it falls into the delete branch below;
    // for example, "" with type name "Task" becomes "Task" and the name for configLocale is
    // deleted.
    if (p_name.length() == 0) {
      p_name = methExtInfo.getMethodTypeName();
    }
    
    // Matching the method type name removes the stored name for this locale instead of storing a
    // copy of the default; the comparison is case-sensitive.
    if (p_name.equals(methExtInfo.getMethodTypeName())) {
      methodExtension.deleteName(methExtInfo.getItemKindNum(), methExtInfo.getTypeNum(), configLocale);
    } else {
      // These four handler kinds use setUserDefinedName, which can throw ServerException; every
      // other handler kind uses setName.
      if ((nodeHandler instanceof AUserAttributeTypeNodeHandler) ||
          (nodeHandler instanceof AUserAttributeGroupNodeHandler) ||
          (nodeHandler instanceof AInheritModelTypeNodeHandler) ||
          (nodeHandler instanceof AUserSymbolNodeHandler)) {
        try {
          methodExtension.setUserDefinedName(methExtInfo.getItemKindNum(), methExtInfo.getTypeNum(), configLocale, p_name);
        } catch (ServerException e) {
          AClientDebug.println("error setting user defined name");
          AClientDebug.printStackTrace(e);
          return false;
        }
      } else {
        methodExtension.setName(methExtInfo.getItemKindNum(), methExtInfo.getTypeNum(), configLocale, p_name);
      }
    }
    // Refresh, save and the rename event run on every path past the locale check, except when
    // setting a user-defined name fails. The event carries p_name even when saving returns false.
    methodExtHandler.refresh();
    boolean returnValue = methodExtension.saveMethodExtension();
    sendUpdateEvent(p_name, actionHelper, selectedNode);
    return returnValue;
  }

  /**
   * The event marks selectedNode as renamed to p_name; the owner passed along reports this
   * component's id and the PRESENTATION owner type.
   */
  private void sendUpdateEvent(String p_name, final ANodeActionHelper actionHelper, INodeId selectedNode) {
    AUpdateEvent evt = new AUpdateEvent();
    evt.notifyNodeRenamed(selectedNode, p_name, null);
    actionHelper.getActionInput().getClientComponent().getContainer().getUpdateController().notifyUpdate(new IUpdateHandler.IOwner() {

      public int getOwnerId() {
        return actionHelper.getActionInput().getClientComponent().getComponentId();
      }

      public IUpdateHandler.AOwnerType getOwnerType() {
        return IUpdateHandler.AOwnerType.PRESENTATION;
      }
      
    }, evt);
  }
  
  /**
   * Locale.equals compares language, country and variant, so en_US does not match a configured en.
   * With no match, or no configured locales at all, an information dialog is shown and false is
   * returned.
   */
  private boolean checkMethodLanguageExists(Locale p_locale, IMetaMethodExtension p_configMethod) {
    Locale[] configLocales = p_configMethod.getConfigurationLocales();
    for (int i = 0; i < configLocales.length; i++) {
      if (configLocales[i].equals(p_locale)) {
        return true;
      }
    }
    AMessageDialog.showInformationDialog(getActionHelper().getActionInput().getParentFrame(), getActionHelper().getString("ID_NO_CONFIG_LANGUAGE.INF"));    
    return false;
  }
}
