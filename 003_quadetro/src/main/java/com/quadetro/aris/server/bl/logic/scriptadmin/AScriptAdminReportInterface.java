/*
 * Exposes the script components of an AScriptAdmin to report scripts as an extension, copying each
 * component's ID and name into simple public-field objects.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin;

import com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
import com.quadetro.report.execution.extensions.IReportExtension;

public class AScriptAdminReportInterface implements IReportExtension {

  private AScriptAdmin m_scriptAdmin;
	
  AScriptAdminReportInterface(AScriptAdmin scriptAdmin) {
  	  m_scriptAdmin = scriptAdmin;
  }

  public static class ScriptComponentInfo  {
  	public int componentID;
  	public String componentName;
  	protected ScriptComponentInfo(int nComponentID, String sName) {
  		componentID = nComponentID;
  		componentName = sName;
  	}
  }
  
  public ScriptComponentInfo[] getScriptComponents() throws ScriptAdminException {
  	  AScriptComponentInfo[] scis = m_scriptAdmin.getScriptComponents();
  	  // A new array of the same length is built on each call, one entry per component in the order
  	  // AScriptAdmin returns them.
  	  ScriptComponentInfo[] sciScArr = new ScriptComponentInfo[scis.length];
  	  for (int i = 0; i < scis.length; i++) {
  		  sciScArr[i] = new ScriptComponentInfo(scis[i].m_nComponentID, scis[i].m_sName);
  	  }
  	  return sciScArr;
  }
}
