/*
 * Imports an XML schema either from a settings container, returning an import action result, or
 * from a node id, returning nothing.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.wsdlimport.IXMLSchemaImportActionResult;

public abstract interface IXMLSchemaImport
{
  public abstract IXMLSchemaImportActionResult importSchema(IXMLSchemaImportSettingsContainer settings);
  
  public abstract void importSchema(INodeId nodeId);
}
