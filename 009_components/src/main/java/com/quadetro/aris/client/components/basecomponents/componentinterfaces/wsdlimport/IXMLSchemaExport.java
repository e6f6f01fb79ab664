/*
 * Exports XML schemas named by node ids. createXMLSchemaExportSettingsData supplies a settings
 * object, which exportXmlSchemas takes together with a node id list and, optionally, a progress
 * sink. doExport takes an array instead and returns nothing.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.cl.framework.result.IActionResult;

import java.util.List;

public abstract interface IXMLSchemaExport
{
  public abstract XMLSchemaExportSettingsData createXMLSchemaExportSettingsData();
  
  public abstract void doExport(INodeId[] nodeIds);
  
  public abstract IActionResult exportXmlSchemas(List<INodeId> nodeIds, XMLSchemaExportSettingsData settings);
  
  public abstract IActionResult exportXmlSchemas(List<INodeId> nodeIds, XMLSchemaExportSettingsData settings, IProgress progress);
}
