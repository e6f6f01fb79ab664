/*
 * Import settings used by both the WSDL and XML schema import containers. On top of the base
 * environment data, it holds the target group as a node id, the selected file as a string and a
 * global search flag, each with a getter and a setter.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.WSDLBpelEnvironmentBaseData;
import com.quadetro.aris.client.framework.identification.INodeId;

public abstract interface GeneralImportSettingsData
  extends WSDLBpelEnvironmentBaseData
{
  public abstract INodeId getSelectedTargetGroup();
  
  public abstract void setSelectedTargetGroup(INodeId targetGroup);
  
  public abstract String getSelectedFile();
  
  public abstract void setSelectedFile(String selectedFile);
  
  public abstract boolean isSearchGlobalEnabled();

  public abstract void setSearchGlobalEnabled(boolean enabled);
}
