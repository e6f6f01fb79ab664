/*
 * Contract for producing the UML package for a namespace name, as ServiceImporterImpl needs on a
 * cache miss.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces;

import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;

public interface NamespaceImporter {

  public abstract IUmlPackage importNamespace(String namespaceName) throws WsdlImportException;

}
