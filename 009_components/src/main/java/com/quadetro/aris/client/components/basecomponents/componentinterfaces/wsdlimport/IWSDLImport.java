/*
 * Imports a service description either from a node id, returning nothing, or from a settings
 * container, returning the WSDL import action result.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportActionResult;

public abstract interface IWSDLImport
{
  public abstract void importServiceDescription(INodeId nodeId);
  
  public abstract IWSDLImportActionResult importServiceDescription(IWSDLImportSettingsContainer settings);
}
