/*
 * Contract for importing the input and output of a wsdl:operation as UML parameters of an existing
 * UML operation. The WSDL operation itself is passed alongside its input or output, so
 * implementations can consult the whole operation; failures surface as WsdlImportException.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;

import javax.wsdl.Input;
import javax.wsdl.Operation;
import javax.wsdl.Output;

public interface ParameterImporter {

  public abstract IUmlParameter importInput(Input input,
                                            IUmlOperation umlOperation,
                                            Operation operation) throws WsdlImportException;

  public abstract IUmlParameter importOutput(Output oper,
                                             IUmlOperation umlOperation,
                                             Operation operation) throws WsdlImportException;

}
