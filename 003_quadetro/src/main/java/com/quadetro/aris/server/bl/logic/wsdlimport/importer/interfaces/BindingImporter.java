/*
 * Contract for turning a wsdl:binding into a UML class, given the location string of the WSDL
 * being imported.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;

import javax.wsdl.Binding;

public interface BindingImporter {

  public abstract IUmlClass importBinding(Binding binding,
                                          String wsdlLocation) throws WsdlImportException;

}
