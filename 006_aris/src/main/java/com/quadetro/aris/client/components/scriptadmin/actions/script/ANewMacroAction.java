/*
 * Creates a new macro through the same wizard, save and tree-update flow as ANewScriptAction. Only
 * two things differ: how the script object is built and which title the error dialogs carry.
 */
package com.quadetro.aris.client.components.scriptadmin.actions.script;

import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

public class ANewMacroAction extends ANewScriptAction {

  /**
   * @copydoc p:ANewScriptAction#ANewScriptAction(IResourceProvider,INodeId[],
   *   int)
   */
  public ANewMacroAction(
      IResourceProvider provider, 
      INodeId[] aSelNodes, 
      int nComponentID) 
  {
  	super(provider,aSelNodes,nComponentID);
  }
  
  /** 
   * Creates the <code>AClientScriptInfoAndCode</code>.
   * @return Returns a <code>AClientScriptInfoAndCode</code>.
   */
  protected AClientScriptInfoAndCode createScriptInfo(AScriptInfo script, AScriptAdminProxy proxy){
  	// Unlike the base class, this always wraps the wizard's script in a new object with code
  	// produced by AEditMacroPropertiesAction.createCode, rather than reusing the object or asking
  	// the proxy.
  	String sCode = 
  		AEditMacroPropertiesAction.createCode(
      this.getResourceProvider().getIContainer(), script);
  	// ccomment: READONLY-Flag is only set if code has been created.
  	if(sCode.length() > 0) script.setReadOnly(true);
  	return new AClientScriptInfoAndCode(script, sCode);
  }
  
  protected String getErrorDialogTitle(IResourceProvider provider){
    // Gives the base class's error dialogs the macro title instead of the script title.
    return provider.getBundle().getString("ID_NEW_MACRO_TITLE.DBT");
  }
}
