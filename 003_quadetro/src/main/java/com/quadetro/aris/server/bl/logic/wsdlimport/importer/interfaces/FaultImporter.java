/*
 * Contract for importing a wsdl:fault as a UML exception for the given UML operation; failures
 * surface as WsdlImportException.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;

import javax.wsdl.Fault;

public interface FaultImporter {

  public abstract IUmlException importFault(Fault fault,
                                            IUmlOperation operation) throws WsdlImportException;

}
