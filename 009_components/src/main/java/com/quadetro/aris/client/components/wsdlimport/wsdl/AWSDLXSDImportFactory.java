/*
 * Creates the engines for WSDL and XML Schema import, each bound to the given import component,
 * and returns them only as their interface types.
 */
package com.quadetro.aris.client.components.wsdlimport.wsdl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLImport;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImport;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.xmlschema.XMLSchemaImporter;

public class AWSDLXSDImportFactory
{
  /**
   * Returns a new engine on every call; nothing is cached between calls.
   */
  public static IWSDLImport getWSDLImportEngine(AWSDLImportComponent comp)
  {
    return new WSDLImporter(comp);
  }

  public static IXMLSchemaImport getXSDImportEngine(AWSDLImportComponent comp)
  {
    return new XMLSchemaImporter(comp);
  }
}
