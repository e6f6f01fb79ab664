/*
 * Exports WSDL for node ids given as an array, either with no return value or with explicit WSDL
 * export settings and an action result.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.IActionResult;

public abstract interface WSDLExportEngine
{
  public abstract void doExport(INodeId[] nodeIds);
  
  public abstract IActionResult doExport(INodeId[] nodeIds, IWSDLExportSettingsData settings);
}
