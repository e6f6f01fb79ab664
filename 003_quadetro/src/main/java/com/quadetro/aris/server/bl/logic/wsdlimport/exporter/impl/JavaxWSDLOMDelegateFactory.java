/*
 * Turns a WSDLDefinition into its javax.wsdl Definition and wraps it in a DefinitionImpl, so
 * export code sees the filtered view; the private constructor keeps the class static-only.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl;

import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.JavaxWsdlFactory;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExportEnvironment;

import javax.wsdl.Definition;

public class JavaxWSDLOMDelegateFactory
{
  private JavaxWSDLOMDelegateFactory()
  {
    super();
  }
  
  
  public static Definition loadDefinition(WSDLDefinition wsdl, WSDLExportEnvironment wsdlExportEnv)
  {
    Definition result = (Definition)JavaxWsdlFactory.loadJavaxWsdlElement(wsdl);
    return new DefinitionImpl(result, wsdlExportEnv);
  }
}
