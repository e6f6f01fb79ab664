/*
 * Contract for importing a wsdl:portType as a UML interface; RoleImporterImpl reads such
 * interfaces from the cache instead of calling this.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;

import javax.wsdl.PortType;

public interface PortTypeImporter {

  public abstract IUmlInterface importPortType(PortType portType,
                                               String wsdlLocation) throws WsdlImportException;

}
