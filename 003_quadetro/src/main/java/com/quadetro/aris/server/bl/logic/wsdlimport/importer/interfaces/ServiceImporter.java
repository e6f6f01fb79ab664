/*
 * Contract for importing a wsdl:service as a UML class, given the location string of the WSDL
 * being imported.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;

import javax.wsdl.Service;

public interface ServiceImporter {

  public abstract IUmlClass importService(Service service,
                                          String wsdlLocation) throws WsdlImportException;

}
