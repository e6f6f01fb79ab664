/*
 * Contract for importing a wsdl:part as a UML attribute of a parent classifier, given the location
 * string of the WSDL being imported.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;

import javax.wsdl.Part;

public interface PartImporter {

  public abstract IUmlAttribute importPart(Part part,
                                           IUmlClassifier parent,
                                           String wsdlLocation) throws WsdlImportException;

}
