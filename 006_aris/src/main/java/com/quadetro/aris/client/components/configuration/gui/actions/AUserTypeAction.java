/*
 * Base for actions that add user-defined types under a method extension. Subclasses supply the
 * dialog title, the input and the step that writes the type into the method. saveUserType runs
 * that step, and only if it succeeds does it register the new type number with the parent meta
 * user-type handler. getExtensionInfo chooses the extension info source by the kind of the
 * selected node. When the expected node or handler is missing, the methods throw runtime
 * exceptions instead of returning null.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMetaUserTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionChildsHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

import javax.swing.Icon;

public abstract class AUserTypeAction extends AConfigurationBaseAction {
  public AUserTypeAction(final ANodeActionHelper p_actionHelper, final String p_text, final Icon p_icon) {
    super(p_actionHelper, p_text, p_icon);
  }

  protected abstract String getDialogTitle();

  public abstract AUserTypeInput getInput();

  protected abstract boolean saveUserTypeToMethod(IUserTypeInformationData userTypeInformationData) throws ServerException;

  protected IMethExtensionInfo getExtensionInfo() {
    final INodeId selectedNodeId = getActionHelper().getSelectedNode();
    if (selectedNodeId == null) {
      throw new RuntimeException("unable to find selected node");
    }
    final ANodeKind nodeKind = selectedNodeId.getKind();
    // For these four meta kinds, the extension info is the first entry of the meta handler's info
    // array, so that array must not be empty.
    if (nodeKind.equals(ANodeKind.META_MODELTYPES) || nodeKind.equals(ANodeKind.META_SYMBOLS)
        || nodeKind.equals(ANodeKind.META_ATTRTYPES) || nodeKind.equals(ANodeKind.META_ATTRGROUPS)) {
      return ANodeHelper.getMetaMethodExtensionChildsNodeHandlerFromNodeId(selectedNodeId).getMethExtInfos()[0];
    } else {
      // Every other kind must resolve to a method-extension child handler; a null handler raises
      // IllegalArgumentException.
      final AMethodExtensionChildsHandler nodeHandler = ANodeHelper.getMethodExtensionChildsNodeHandlerFromNodeId(selectedNodeId);
      if (null == nodeHandler || !(nodeHandler instanceof AMethodExtensionChildsHandler)) {
        throw new IllegalArgumentException();
      }
      return nodeHandler.getMethExtInfo();
    }
  }

  public IConfigMethod getConfigMethod() {
    return getExtensionInfo().getConfigMethod();
  }

  protected AMetaUserTypeNodeHandler getMetaUserTypeNodeHandler() {
    // The parent handler of the selection must exist and be an AMetaUserTypeNodeHandler; otherwise
    // IllegalArgumentException is thrown.
    final AConfigurationNodeHandler nodeHandler = ANodeHelper.getParentConfigurationNodeHandlerFromNodeId(getActionHelper().getSelectedNode());
    if (null == nodeHandler) {
      throw new IllegalArgumentException();
    }
    if (!(nodeHandler instanceof AMetaUserTypeNodeHandler)) {
      throw new IllegalArgumentException();
    }

    return (AMetaUserTypeNodeHandler) nodeHandler;
  }

  public boolean saveUserType(final IUserTypeInformationData userTypeInformation) throws ServerException {
    // If the write fails, or throws ServerException, the meta handler is not updated.
    if (false == saveUserTypeToMethod(userTypeInformation)) {
      return false;
    }
    handleUserType(getMetaUserTypeNodeHandler(), userTypeInformation.getUserTypeNum());
    return true;
  }

  /**
   * Hook for subclasses; by default it adds the type number to the meta handler.
   */
  protected void handleUserType(final AMetaUserTypeNodeHandler metaUserTypeHandler, final int userTypeNum) {
    metaUserTypeHandler.addUserType(userTypeNum);
  }
}
