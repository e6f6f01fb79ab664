/*
 * Creates a new WSDLExporterImpl for the given component on each call and returns it as the
 * WSDLExportEngine interface.
 */
package com.quadetro.aris.client.components.wsdlimport.wsdl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.WSDLExportEngine;
import com.quadetro.aris.client.framework.components.IClientComponent;

public class WSDLExportEngineFactory
{
  public static WSDLExportEngine createWSDLExportEngine(IClientComponent comp)
  {
    return new WSDLExporterImpl( comp );
  }

}
