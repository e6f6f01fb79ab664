/*
 * Contract for turning a wsdl:message into a UML class, given the location of the WSDL being
 * imported.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;

import javax.wsdl.Message;

public interface MessageImporter {

  public abstract IUmlClass importMessage(Message message,
                                          String wsdlLocation) throws WsdlImportException;

}
