/*
 * Contract for importing a BPEL role as a UML usage from a parent classifier; RoleImporterImpl
 * returns null when the role's port type cannot be resolved.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.Role;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;

public interface RoleImporter {

  public abstract IUmlUsage importRole(Role role,
                                       IUmlClassifier parent,
                                       String wsdlLocation) throws WsdlImportException;

}
