/*
 * Holds the WSDL export settings and the list of WSDL definitions to export, on top of the XML
 * schema export base. The list stays null until one of the two setters fills it, either from
 * object definitions loaded through the SOA environment or from definitions already loaded; the
 * add methods then append to it. The inline schema map starts empty and is read by TypesImpl when
 * schemas are written into WSDL documents.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportArchive;
import com.quadetro.aris.server.bl.logic.wsdlimport.properties.WsdlImportResourceBundle;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaExportEnvironmentBaseImpl;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

public class WSDLExportEnvironmentImpl extends XMLSchemaExportEnvironmentBaseImpl implements WSDLExportEnvironment
{
  /**
   * Null until setWSDLsToBeExported or setWSDLsToBeExportedFromLoadedWsdls runs, so the add
   * methods need one of them first.
   */
  private List<WSDLDefinition> wsdlsToBeExported;
  private boolean exportReferencedWSDLs;
  private boolean exportConcreteParts;
  private Map<XSDSchema, Document> inlineDefinedSchemas;
  private boolean exportTopLevelSchemas;

  public WSDLExportEnvironmentImpl(IArisDbSession arisSession, IWritableProgressWithResult progress, 
      boolean exportReferencedWSDLs, boolean exportConcreteParts, boolean isVersionOnDateExport, 
      GeneralExportArchive generalExportArchive) throws AException
  {
    super ( arisSession, progress, isVersionOnDateExport, generalExportArchive );
    this.exportReferencedWSDLs = exportReferencedWSDLs;
    this.exportConcreteParts = exportConcreteParts;
    inlineDefinedSchemas = new HashMap<XSDSchema, Document>();
    exportTopLevelSchemas = false;
  }

  /**
   * Built from an object manager and context rather than a session; exportTopLevelSchemas keeps
   * its default false here too.
   */
  public WSDLExportEnvironmentImpl(
    IUserObjectManager objectManager,
    IArisContext arisContext,
    IWritableProgressWithResult progress, boolean exportReferencedWSDLs, boolean exportConcreteParts,
    boolean isVersionOnDateExport, GeneralExportArchive generalExportArchive)
  throws AException
  {
    super (objectManager, arisContext, progress, isVersionOnDateExport, generalExportArchive);
    this.exportReferencedWSDLs = exportReferencedWSDLs;
    this.exportConcreteParts = exportConcreteParts;
    inlineDefinedSchemas = new HashMap<XSDSchema, Document>();
  }

  public List<WSDLDefinition> getWSDLsToExport()
  {
    return wsdlsToBeExported;
  }

  public void setWSDLsToBeExported(List<IObjDef> wsdls) throws XMLSoapException
  {
    wsdlsToBeExported = loadWSDLsToBeExported(wsdls);
  }
  
  public void setWSDLsToBeExportedFromLoadedWsdls(List<WSDLDefinition> wsdls)
  {
    // Keeps the caller's list itself, so later adds change that list and it must accept additions.
    wsdlsToBeExported = wsdls;
  }

  public boolean getExportReferencedWSDLs()
  {
    return exportReferencedWSDLs;
  }
  
  public boolean getExportConcreteParts()
  {
    return exportConcreteParts;
  }

  public void addWSDLToBeExported(WSDLDefinition wsdl)
  {
    // Duplicates are detected with contains, that is by equals, so adding the same definition
    // twice keeps one entry.
    if (!wsdlsToBeExported.contains(wsdl))
      wsdlsToBeExported.add(wsdl);
  }

  public void addWSDLsToBeExported(List<WSDLDefinition> wsdls)
  {
    for (WSDLDefinition wsdl : wsdls)
      addWSDLToBeExported(wsdl);
  }

  @SuppressWarnings("unchecked")
  private List<WSDLDefinition> loadWSDLsToBeExported(List<IObjDef> wsdls) throws XMLSoapException
  {
    // Assumes every element loaded for these object definitions is a WSDLDefinition.
    return (List<WSDLDefinition>) getSOAEnvironment().loadXMLSoapElements (wsdls);
  }

  public void setInlineDefinedSchemas(Map<XSDSchema, Document> mapping)
  {
    // Replaces the whole map; null is allowed since TypesImpl then adds no inline schemas.
    this.inlineDefinedSchemas = mapping;
  }
  
  public Map<XSDSchema, Document> getInlineDefinedSchemas()
  {
    return inlineDefinedSchemas;
  }
  
  @Override
  public final IResourceBundle getResourceBundle()
  {
     // Uses the GUI locale of the context and falls back to the default GUI locale when it is
     // null.
     return WsdlImportResourceBundle.getBundle (getUmlArisContext().getGuiLocale() != null ? getUmlArisContext().getGuiLocale() : ALocaleHelper.getDefaultGUILocale());
  }
  
  @Override
  public boolean exportTopLevelSchemas()
  {
    return exportTopLevelSchemas;
  }
  
  @Override
  public void setExportTopLevelSchemas(boolean flag)
  {
    this.exportTopLevelSchemas = flag;
  }
}
