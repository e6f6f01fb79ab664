/*
 * Describes the client-side outcome of a WSDL import as lists of object ids, one list per kind of
 * imported WSDL element, plus node ids for an access diagram and a UML component diagram. It
 * extends the XML schema result, so one object can carry both kinds of import.
 */
package com.quadetro.aris.client.serverproxy.wsdlimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.common.datatypes.IOID;

import java.util.List;

public abstract interface IWSDLImportActionResult
  extends IXMLSchemaImportActionResult
{
  public abstract List<IOID> getWsdlServices();
  
  public abstract List<IOID> getApplicationSystemTypes();
  
  public abstract List<IOID> getBpelPartnerLinkTypes();
  
  public abstract List<IOID> getWsdlBindings();
  
  public abstract List<IOID> getWsdlDefinitions();
  
  public abstract List<IOID> getWsdlMessages();
  
  public abstract List<IOID> getWsdlPortTypes();
  
  public abstract void setResultAccessDiagram(INodeId paramINodeId);
  
  public abstract INodeId getAccessDiagram();
  
  public abstract void setResultUMLComponentDiagram(INodeId paramINodeId);
  
  public abstract INodeId getUMLComponentDiagram();
  
  /**
   * The implementing class rebuilds every WSDL id list from this progress result; the diagram ids
   * are left for callers to set.
   */
  public abstract void setWSDLImportResultBI(IWSDLImportResultProgressBI paramIWSDLImportResultProgressBI);
}
