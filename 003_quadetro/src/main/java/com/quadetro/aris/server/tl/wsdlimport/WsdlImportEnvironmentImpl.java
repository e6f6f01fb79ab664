/*
 * Holds the state of one WSDL import run. The constructor turns the uploaded files into WsdlFile
 * entries keyed by their additional data string, loads the software service and service type
 * object definitions named in the options, and sorts preselected XSD schemas into inline ones,
 * whose location matches an import file key, and standalone ones keyed by location. While the
 * import runs, the add methods collect OIDs of messages, port types, bindings, definitions,
 * services and partner link types as VSOIDs in sets, and parsed WSDL Definitions by file name and
 * by UML component.
 */
package com.quadetro.aris.server.tl.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.properties.WsdlImportResourceBundle;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.wsdlimport.elementLoader.UmlElementLoaderHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Definition;

final class WsdlImportEnvironmentImpl
  extends ImportEnvironmentBase
  implements WsdlImportEnvironment
{
  /**
   * Starts as an immutable empty map, so any put before createImportFileList replaces it with a
   * HashMap would throw.
   */
  private Map<String, WsdlImportEnvironment.WsdlFile> wsdlFiles = Collections.emptyMap();
  /**
   * Keeps every file in upload order, including those whose key collides in wsdlFiles.
   */
  private List<WsdlImportEnvironment.WsdlFile> importFileList = Collections.emptyList();
  
  private List<IObjDef> softwareServiceTypes = new ArrayList();
  private IObjDef serviceType;
  private Set wsdlMessageOids = new HashSet();
  private Set wsdlPortTypeOids = new HashSet();
  private Set wsdlBindingsOids = new HashSet();
  private Set wsdlDefinitionOids = new HashSet();
  private Set wsdlServiceOids = new HashSet();
  private Set bpelPartrnerLinkTypes = new HashSet();
  private Map wsdlDefinitions = new HashMap();
  private Map wsdlUmlDefinitions = new HashMap();
  private Map<String, XSDSchema> xsdSchemas = new HashMap();
  private List<XSDSchema> xsdInlineSchemas = new LinkedList();
  private UmlElementLoaderHelper elementLoader = new UmlElementLoaderHelper(this);
  
  protected WsdlImportEnvironmentImpl(IArisDbSession dbSess, IWritableProgressWithResult resultProgress, boolean force, VImportOptions args, IFileTransferBI[] importFiles, String[] addDatas, VImportedXsdSchemas schemas)
    throws Exception
  {
    super(dbSess, resultProgress, force, args);
    
    // Must come first: the schema loop below decides inline versus standalone by looking each
    // schema location up in wsdlFiles.
    createImportFileList(importFiles, addDatas);
    // args and schemas must be non-null; each OID is loaded only when set, so a missing
    // softwareServiceOID leaves the list empty and a missing serviceTypeOID leaves serviceType
    // null.
    if (args.softwareServiceOID != null) {
      softwareServiceTypes.add(loadObjDef(args.softwareServiceOID));
    }
    if (args.serviceTypeOID != null) {
      serviceType = loadObjDef(args.serviceTypeOID);
    }
    // A null or empty schema array skips loading, leaving both schema collections empty.
    if ((schemas.xsdSchemas != null) && (schemas.xsdSchemas.length > 0))
    {
      IOID[] ioids = AConvertor.toIOIDs(schemas.xsdSchemas, AServerRuntime.theInstance().getOIDFactory());
      
      List<IUmlClass> xsdUmlClasses = java.util.Arrays.asList(elementLoader.loadClasses(ioids));
      for (IUmlClass umlXsdSchema : xsdUmlClasses)
      {
        // Each loaded class is turned into its XSDSchema through the SOA environment's factory;
        // the cast requires that element to be a schema.
        XSDSchema xsdSchema = (XSDSchema)getSOAEnvironment().getFactory().loadXMLSoapElement(umlXsdSchema);
        // Example: with one import file keyed "a.wsdl" and schemas at "a.wsdl" and "b.xsd", the
        // first goes to the inline list and the second into xsdSchemas; a later schema at the same
        // standalone location replaces the earlier map entry.
        if (wsdlFiles.get(xsdSchema.getLocation()) != null) {
          xsdInlineSchemas.add(xsdSchema);
        } else {
          xsdSchemas.put(xsdSchema.getLocation(), xsdSchema);
        }
      }
    }
  }
  
  public List getWsdlFiles()
  {
    // Read-only view of the list built by createImportFileList, in upload order.
    return Collections.unmodifiableList(importFileList);
  }
  
  public List<IObjDef> getSoftwareServiceTypes()
  {
    // Returns the live list, so changes made through it are seen by getApplicationSystemTypeOids.
    return softwareServiceTypes;
  }
  
  public void addSoftwareServiceType(IObjDef serviceType)
  {
    softwareServiceTypes.add(serviceType);
  }
  
  public void setSoftwareServiceTypes(List<IObjDef> serviceTypes)
  {
    // Replaces the list by reference; later calls to addSoftwareServiceType add to the caller's
    // list.
    softwareServiceTypes = serviceTypes;
  }
  
  public IObjDef getServiceType()
  {
    return serviceType;
  }
  
  public Collection<VSOID> getApplicationSystemTypeOids()
  {
    // Converts each object definition's ID in list order; an empty list gives an empty collection.
    Collection<VSOID> ast = new ArrayList();
    for (IObjDef objDef : softwareServiceTypes) {
      ast.add(AConvertor.toVSOID(objDef.getID()));
    }
    return ast;
  }
  
  public void addMessageOID(IOID messageOID)
  {
    // Stored in VSOID form, the same form getMessageOids returns; the other add methods follow
    // this pattern.
    wsdlMessageOids.add(AConvertor.toVSOID(messageOID));
  }
  
  public Collection getMessageOids()
  {
    // Read-only view over the live set, so OIDs added later still show through it.
    return Collections.unmodifiableCollection(wsdlMessageOids);
  }
  
  public void addPortTypeOID(IOID portTypeOID)
  {
    wsdlPortTypeOids.add(AConvertor.toVSOID(portTypeOID));
  }
  
  public Collection getPortTypeOids()
  {
    return Collections.unmodifiableCollection(wsdlPortTypeOids);
  }
  
  public void addBindingOID(IOID bindingOID)
  {
    wsdlBindingsOids.add(AConvertor.toVSOID(bindingOID));
  }
  
  public void addDefinitionOID(IOID definitionOID)
  {
    wsdlDefinitionOids.add(AConvertor.toVSOID(definitionOID));
  }
  
  public Collection getBindingsOids()
  {
    return Collections.unmodifiableCollection(wsdlBindingsOids);
  }
  
  public void addServiceOID(IOID serviceOID)
  {
    wsdlServiceOids.add(AConvertor.toVSOID(serviceOID));
  }
  
  public Collection getServiceOids()
  {
    return Collections.unmodifiableCollection(wsdlServiceOids);
  }
  
  public Collection getDefinitionOids()
  {
    return Collections.unmodifiableCollection(wsdlDefinitionOids);
  }
  
  public void addPartnerLinkTypeOID(IOID typeOID)
  {
    bpelPartrnerLinkTypes.add(AConvertor.toVSOID(typeOID));
  }
  
  public Collection getPartnerLinkTypeOids()
  {
    return Collections.unmodifiableCollection(bpelPartrnerLinkTypes);
  }
  
  public boolean tagElementsAsImported()
  {
    // Always true for this environment.
    return true;
  }
  
  public void addWsdlUmlDefinition(IUmlComponent wsdlFileComponent, Definition wsdlDefinition)
  {
    // Keyed by the Definition and mapping it to its UML component, the reverse of the parameter
    // order.
    wsdlUmlDefinitions.put(wsdlDefinition, wsdlFileComponent);
  }
  
  public void addWsdlDefinition(String filename, Definition wsdlDefinition)
  {
    // A second definition under the same file name replaces the first.
    wsdlDefinitions.put(filename, wsdlDefinition);
  }
  
  public Map getWsdlDefinitions()
  {
    // Unlike the OID getters, this and getWsdlUmlDefinitions return the live, mutable maps.
    return wsdlDefinitions;
  }
  
  public Map getWsdlUmlDefinitions()
  {
    return wsdlUmlDefinitions;
  }
  
  public Map<String, XSDSchema> getXsdSchemas()
  {
    return xsdSchemas;
  }
  
  public List<XSDSchema> getInlineXsdSchemas()
  {
    return xsdInlineSchemas;
  }
  
  private void createImportFileList(IFileTransferBI[] importFiles, String[] addDatas)
  {
    wsdlFiles = new HashMap();
    // importFiles and addDatas must be non-null. Example: three files and one addData string give
    // keys addDatas[0], "" and ""; the map keeps two entries, the third file replacing the second
    // under "", while the list keeps all three.
    importFileList = new ArrayList(importFiles.length);
    for (int i = 0; i < importFiles.length; i++)
    {
      // Server path is the transfer's server directory, the platform separator and the file name.
      File serverImportFile = new File(importFiles[i].GetServerDirectory() + File.separator + importFiles[i].GetFileName());
      String addData = i < addDatas.length ? addDatas[i] : "";
      WsdlImportEnvironment.WsdlFile wsdlFile = new WsdlImportEnvironment.WsdlFile(serverImportFile, addData);
      wsdlFiles.put(addData, wsdlFile);
      importFileList.add(wsdlFile);
    }
  }
  
  public IResourceBundle getResourceBundle()
  {
    // Uses the UML context's GUI locale, or the default GUI locale when that is null.
    return WsdlImportResourceBundle.getBundle(getUmlArisContext().getGuiLocale() != null ? getUmlArisContext().getGuiLocale() : ALocaleHelper.getDefaultGUILocale());
  }
}
