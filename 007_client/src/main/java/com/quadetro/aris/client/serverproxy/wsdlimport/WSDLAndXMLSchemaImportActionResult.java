/*
 * Holds the outcome of a WSDL or XML schema import on the client, turning the server's progress
 * result into client object ids. Each constructor that takes a progress result hands it to the
 * matching setter. That setter first passes the result and this object to AResultConverter, then
 * replaces its id lists, each one built by fromVSOIDstoIOIDs. Diagram node ids do not come from
 * the server result: callers set them afterwards and read them back through the getters.
 */
package com.quadetro.aris.client.serverproxy.wsdlimport;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.progress.AResultConverter;

import java.util.ArrayList;
import java.util.List;

public class WSDLAndXMLSchemaImportActionResult
  extends AActionResult
  implements IWSDLImportActionResult, IXMLSchemaImportActionResult
{
  /**
   * Each list holds client ids for one kind of imported element; the getters return these list
   * objects themselves, not copies.
   */
  private List<IOID> importedSchemaElements;
  private List<IOID> wsdlDefinitions;
  private List<IOID> applicationSystemTypes;
  private List<IOID> wsdlPortTypes;
  private List<IOID> wsdlMessages;
  private List<IOID> wsdlBindings;
  private List<IOID> wsdlServices;
  private List<IOID> bpelPartnerLinkTypes;
  /**
   * Each diagram id stays null until a caller sets it.
   */
  private INodeId m_AccessDiagram;
  private INodeId m_UMLComponentDiagram;
  private INodeId m_UMLClassDiagram;
  
  /**
   * Starts all eight lists empty, so no list getter returns null for an object built this way.
   */
  public WSDLAndXMLSchemaImportActionResult()
  {
    this.wsdlDefinitions = new ArrayList();
    this.applicationSystemTypes = new ArrayList();
    this.wsdlPortTypes = new ArrayList();
    this.wsdlMessages = new ArrayList();
    this.wsdlBindings = new ArrayList();
    this.wsdlServices = new ArrayList();
    this.bpelPartnerLinkTypes = new ArrayList();
    this.importedSchemaElements = new ArrayList();
  }
  
  /**
   * Only the schema element list is assigned here, so the seven WSDL list getters return null for
   * an object built with this constructor.
   */
  public WSDLAndXMLSchemaImportActionResult(IXMLSchemaResultProgressBI result)
  {
    setXMLSchemaResultBI(result);
  }
  
  /**
   * Fills the seven WSDL lists; importedSchemaElements stays null unless setXMLSchemaResultBI is
   * called later.
   */
  public WSDLAndXMLSchemaImportActionResult(IWSDLImportResultProgressBI result)
  {
    setWSDLImportResultBI(result);
  }
  
  public void setXMLSchemaResultBI(IXMLSchemaResultProgressBI result)
  {
    // Hands the general action result to AResultConverter before the ids are read, so this object
    // carries more of the server outcome than just the element ids.
    AResultConverter.convertCLActionResultIntoIActionResult(result, this);
    
    List<IOID> schemaElements = 
      fromVSOIDstoIOIDs(result.getImportResult().schemaElements);
    // Assigns a new list rather than appending, so a second call keeps only the newer result's
    // ids.
    this.importedSchemaElements = schemaElements;
  }
  
  public void setWSDLImportResultBI(IWSDLImportResultProgressBI result)
  {
    AResultConverter.convertCLActionResultIntoIActionResult(result, this);
    
    // Each of the seven lists is rebuilt from the matching array of the imported-elements record;
    // ids from an earlier call are discarded.
    List<IOID> definitions = 
      fromVSOIDstoIOIDs(result.getImportedElements().wsdlDefinitions);
    this.wsdlDefinitions = definitions;
    List<IOID> appSysTypes = 
      fromVSOIDstoIOIDs(result.getImportedElements().applicationSystemTypes);
    this.applicationSystemTypes = appSysTypes;
    List<IOID> messLst = 
      fromVSOIDstoIOIDs(result.getImportedElements().wsdlMessages);
    this.wsdlMessages = messLst;
    List<IOID> portTypeLst = 
      fromVSOIDstoIOIDs(result.getImportedElements().wsdlPortTypes);
    this.wsdlPortTypes = portTypeLst;
    List<IOID> bindingLst = 
      fromVSOIDstoIOIDs(result.getImportedElements().wsdlBindings);
    this.wsdlBindings = bindingLst;
    List<IOID> webServicesLst = 
      fromVSOIDstoIOIDs(result.getImportedElements().wsdlServices);
    this.wsdlServices = webServicesLst;
    List<IOID> bpelLst = 
      fromVSOIDstoIOIDs(result.getImportedElements().bpelPartnerLinkTypes);
    this.bpelPartnerLinkTypes = bpelLst;
  }
  
  public List<IOID> getWsdlServices()
  {
    return this.wsdlServices;
  }
  
  public List<IOID> getImportedSchemaElements()
  {
    return this.importedSchemaElements;
  }
  
  public List<IOID> getApplicationSystemTypes()
  {
    return this.applicationSystemTypes;
  }
  
  public List<IOID> getBpelPartnerLinkTypes()
  {
    return this.bpelPartnerLinkTypes;
  }
  
  public List<IOID> getWsdlBindings()
  {
    return this.wsdlBindings;
  }
  
  public List<IOID> getWsdlDefinitions()
  {
    return this.wsdlDefinitions;
  }
  
  public List<IOID> getWsdlMessages()
  {
    return this.wsdlMessages;
  }
  
  public List<IOID> getWsdlPortTypes()
  {
    return this.wsdlPortTypes;
  }
  
  public void setResultAccessDiagram(INodeId accessDiagramNodeId)
  {
    this.m_AccessDiagram = accessDiagramNodeId;
  }
  
  public INodeId getAccessDiagram()
  {
    return this.m_AccessDiagram;
  }
  
  public void setResultUMLComponentDiagram(INodeId umlComponentModelNodeId)
  {
    this.m_UMLComponentDiagram = umlComponentModelNodeId;
  }
  
  public INodeId getUMLComponentDiagram()
  {
    return this.m_UMLComponentDiagram;
  }
  
  public void setResultUMLClassDiagram(INodeId umlClassDiagramNodeId)
  {
    this.m_UMLClassDiagram = umlClassDiagramNodeId;
  }
  
  public INodeId getClassDiagram()
  {
    return this.m_UMLClassDiagram;
  }
  
  /**
   * Converts each server id with the runtime's OID factory and keeps the input order. An id that
   * throws AOIDCreationException is logged and skipped, so the list can be shorter than the array:
   * three ids with the second failing give a two-element list holding the first and third. A null
   * array throws NullPointerException at the loop.
   */
  private List<IOID> fromVSOIDstoIOIDs(VSOID[] vsoids)
  {
    List<IOID> importedSchemaElementsTemp = new ArrayList();
    for (VSOID vsoid : vsoids) {
      try
      {
        IOID ioid = AClientRuntime.theInstance().getOIDFactory()
          .createOID(vsoid);
        importedSchemaElementsTemp.add(ioid);
      }
      catch (AOIDCreationException e)
      {
        ICommonLogger.Logger.severe(e, e.getLocalizedMessage());
      }
    }
    return importedSchemaElementsTemp;
  }
}
