/*
 * Creates the exporter implementation for a given export environment, hiding the concrete class
 * from callers.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl;

import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExporter;

public class WSDLExporterFactory
{
  public static WSDLExporter createWsdlExporter(WSDLExportEnvironment wsdlExportEnv)
  {
    return new WSDLExporterImpl(wsdlExportEnv);
  }
}
