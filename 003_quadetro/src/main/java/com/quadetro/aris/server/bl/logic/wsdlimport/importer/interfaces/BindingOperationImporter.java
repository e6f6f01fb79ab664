/*
 * Contract for importing one operation of a wsdl:binding as a UML operation on a parent
 * classifier. The caller passes the binding the operation belongs to and the UML interface already
 * imported for its port type; failures surface as WsdlImportException.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;

public interface BindingOperationImporter {

  public abstract IUmlOperation importBindingOperation(BindingOperation bindingOperation,
                                                       Binding binding,
                                                       IUmlClassifier parentClass,
                                                       IUmlInterface portType) throws WsdlImportException;

}
