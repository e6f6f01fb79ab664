/*
 * Deletes user-defined types of method extensions for the selected nodes, leaving the concrete
 * kind to subclasses, which give the server call, the confirmation text and the server error code
 * that calls for confirmation. Each type is first deleted without force; when the server reports
 * that code, the user is asked and a confirmed delete is retried with force. After each successful
 * delete the type is also removed from its parent node handler, which is then marked changed.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.delete;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMetaUserTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionChildsHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.utils.text.ATextHelper;

public abstract class ADeleteUserTypeAction extends ADeleteActionBase {

  /**
   * These three values are the results of deleteUserTypeWithRequest, which deleteUserType switches
   * on.
   */
  private static final int DELETE_SUCCESS_FULL = 0;
  private static final int DELETE_ERROR = 1;
  private static final int DELETE_NEEDS_CONFIRMATION = 2;

  public ADeleteUserTypeAction(IActionInput actionInput, String resourceID) {
    this(new ANodeActionHelper(actionInput, new INodeId[0]), resourceID);
  }

  public ADeleteUserTypeAction(ANodeActionHelper nodeActionHelper, String resourceID) {
    super(nodeActionHelper, resourceID);
  }

  /**
   * Compared with ServerException.m_shErrorCode to detect the case that needs confirmation.
   */
  protected abstract int getElementUsedErrorCode();

  protected abstract String getConfirmStringResourceID();

  /**
   * Subclass hook for the server call; bForce is false on the first attempt and true only after
   * the user confirms.
   */
  protected abstract void deleteUserType(IConfigMethod configMethod, int typeNum, boolean bForce) throws java.lang.Exception;

  private String getConfirmString(String userTypeName) {
    // The resource text is used as a format string, with the type's table name as its argument.
    return ATextHelper.FormatString(getActionHelper().getString(getConfirmStringResourceID()), userTypeName);
  }

  public void execute() {
    INodeId[] selectedNodeIds = getActionHelper().getSelectedNodes();
    AConfigurationNodeHandler nodeHandler = null;

    // All nodes are checked before any is deleted, so one selected node that is not a method
    // extension child ends the action silently with nothing deleted.
    for(int i = 0; i < selectedNodeIds.length; i++) {
      nodeHandler = ANodeHelper.getMethodExtensionChildsNodeHandlerFromNodeId(selectedNodeIds[i]);
      if(null == nodeHandler) {
        return;
      }
    }

    for(int i = 0; i < selectedNodeIds.length; i++) {
      nodeHandler = ANodeHelper.getMethodExtensionChildsNodeHandlerFromNodeId(selectedNodeIds[i]);
      // Nodes are handled one by one; a failed or declined delete for one node does not stop the
      // rest.
      if(deleteUserType(((AMethodExtensionChildsHandler)nodeHandler).getMethExtInfo())) {
        deleteUserTypeFromParent(((AMethodExtensionChildsHandler)nodeHandler).getMethExtInfo().getTypeNum(),
            selectedNodeIds[i]);
      }
    }
  }

  private void deleteUserTypeFromParent(int userTypeNum, INodeId childNodeId) {
    AConfigurationNodeHandler parentNodeHandler = ANodeHelper.getParentConfigurationNodeHandlerFromNodeId(childNodeId);
    // Both checks run after the server delete has already succeeded; either one failing throws
    // IllegalArgumentException.
    if(null == parentNodeHandler) {
      throw new IllegalArgumentException();
    }
    if(! (parentNodeHandler instanceof AMetaUserTypeNodeHandler)) {
      throw new IllegalArgumentException();
    }

    AMetaUserTypeNodeHandler nodeHandler = (AMetaUserTypeNodeHandler)parentNodeHandler;
    nodeHandler.deleteUserType(userTypeNum);
    nodeHandler.setChanged(true);
  }

  /**
   * Deletes one user type of the MethodExtensions.
   * 
   * @param methExtInfo : info object, with configuration method, typenum and the user type.
   * @return boolean : true if the user type has been deleted without a problem and false otherwise.
   */
  private boolean deleteUserType(IMethExtensionInfo methExtInfo) {
    int typeNum = methExtInfo.getTypeNum();
    IConfigMethod configMethod = methExtInfo.getConfigMethod();
    int errorCode = deleteUserTypeWithRequest(configMethod, typeNum, false);

    switch(errorCode) {
    case DELETE_SUCCESS_FULL:
      return true;
    case DELETE_ERROR:
      return false;
    case DELETE_NEEDS_CONFIRMATION:
      if(userConfirmedDeleteAction(getConfirmString(methExtInfo.getNameCellText().getTableText()))) {
        // The forced retry counts as success only when it returns DELETE_SUCCESS_FULL; an in-use
        // code on the forced call counts as failure and is not asked about again.
        return deleteUserTypeWithRequest(configMethod, typeNum, true) == 0;
      }
      return false;
    }

    // Any other result code counts as failure.
    return false;
  }

  /**
   * @return int : One of the DELETE_ constants.
   */
  private int deleteUserTypeWithRequest(IConfigMethod configMethod, int typeNum, boolean bForce) {
    try {
      deleteUserType(configMethod, typeNum, bForce);
      return DELETE_SUCCESS_FULL;
    } catch(ServerException se) {
      // Example: for model types the code is 103, so a ServerException carrying 103 yields
      // DELETE_NEEDS_CONFIRMATION; any other code falls through to DELETE_ERROR.
      if(getElementUsedErrorCode() == se.m_shErrorCode) {
        return DELETE_NEEDS_CONFIRMATION;
      }
    } catch(java.lang.Exception e) {
      // Other failures are only logged; nothing is shown to the user here and the result is
      // DELETE_ERROR.
      AClientDebug.println(this, "delete method extension exception");
    }
    return DELETE_ERROR;
  }
}
