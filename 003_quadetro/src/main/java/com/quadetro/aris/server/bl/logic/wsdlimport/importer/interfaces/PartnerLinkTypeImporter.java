/*
 * Contract for importing a BPEL partner link type as a UML class, given the location of the WSDL
 * being imported.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;

public interface PartnerLinkTypeImporter {

  public abstract IUmlClass importPartnerLinkType(PartnerLinkType partnerLinkType,
                                                  String wsdlLocation) throws WsdlImportException;

}
