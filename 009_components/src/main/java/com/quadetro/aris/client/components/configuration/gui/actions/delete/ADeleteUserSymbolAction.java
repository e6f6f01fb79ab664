/*
 * Binds the generic user-type delete flow to user symbols. It deletes through deleteUserSymbol,
 * builds the confirmation text from the symbol warning resource, and treats server error code 102
 * as the case where the delete needs the user's confirmation and a forced retry.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.delete;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

public class ADeleteUserSymbolAction extends ADeleteUserTypeAction{

  public ADeleteUserSymbolAction(IActionInput actionInput){
    this(new ANodeActionHelper(actionInput,new INodeId[0]));
  }
  
  public ADeleteUserSymbolAction(ANodeActionHelper nodeActionHelper) {
      super(nodeActionHelper,"MAINWND.POPUP.USERSYMBOL.DELETE.MNI");
  }

  protected String getConfirmStringResourceID(){
    return "ID_DELETE_WARNING.SymbolIsUsingInFilter.WRG";
  }
  
  protected void deleteUserType(IConfigMethod configMethod,int typeNum,boolean bForce) throws Exception{
    configMethod.deleteUserSymbol(typeNum,bForce);
  }
  
  protected int getElementUsedErrorCode(){
    return 102;
  }
}
