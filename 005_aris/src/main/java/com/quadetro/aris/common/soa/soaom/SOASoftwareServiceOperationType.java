/*
 * Operation of a software service type, giving its capabilities, its WSDL operations and the one
 * software service type that encompasses it.
 */
package com.quadetro.aris.common.soa.soaom;

import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;

import java.util.List;

public interface SOASoftwareServiceOperationType extends SOAObject {

  List<SOACapability> getCapabilities() throws SOAException;
  
  List<WSDLOperation> getWSDLOperations() throws SOAException;
  
  SOASoftwareServiceType getEncompassingSoftwareServiceType() throws SOAException;

}
