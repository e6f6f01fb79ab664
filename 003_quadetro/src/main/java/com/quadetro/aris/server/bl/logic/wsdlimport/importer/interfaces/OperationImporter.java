/*
 * Contract for importing a wsdl:operation as a UML operation owned by the given classifier;
 * failures surface as WsdlImportException.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;

import javax.wsdl.Operation;

public interface OperationImporter {

  IUmlOperation importOperation(Operation operation,
                                IUmlClassifier owner) throws WsdlImportException;

}
