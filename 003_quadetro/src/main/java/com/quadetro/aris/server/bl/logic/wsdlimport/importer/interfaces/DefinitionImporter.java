/*
 * Contract for importing a complete wsdl:definitions element into a UML component, given the
 * import environment's record of the WSDL file being processed and its location string.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import javax.wsdl.Definition;

public interface DefinitionImporter {

  public abstract IUmlComponent importDefinition(Definition definition,
                                                 WsdlImportEnvironment.WsdlFile currentWsdlFile,
                                                 String wsdlLocation) throws WsdlImportException;

}
