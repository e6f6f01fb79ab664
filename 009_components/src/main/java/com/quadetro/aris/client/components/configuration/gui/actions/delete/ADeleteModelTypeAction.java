/*
 * Binds the generic user-type delete flow to model types. It deletes through deleteUserModelType,
 * builds the confirmation text from the model-type warning resource, and treats server error code
 * 103 as the case where the delete needs the user's confirmation and a forced retry.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.delete;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

public class ADeleteModelTypeAction extends ADeleteUserTypeAction{

  public ADeleteModelTypeAction(IActionInput actionInput){
    this(new ANodeActionHelper(actionInput,new INodeId[0]));
  }
  
  public ADeleteModelTypeAction(ANodeActionHelper nodeActionHelper) {
      super(nodeActionHelper,"MAINWND.POPUP.MODELTYPE.DELETE.MNI");
  }

  protected String getConfirmStringResourceID(){
    return "ID_DELETE_WARNING.ModelTypeIsUsingInFilter.WRG";
  }
  
  protected void deleteUserType(IConfigMethod configMethod,int typeNum,boolean bForce) throws Exception{
    configMethod.deleteUserModelType(typeNum,bForce);
  }
  
  protected int getElementUsedErrorCode(){
    return 103;
  }
}
