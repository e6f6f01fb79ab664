/*
 * Models the WSDL definitions that accompany a BPEL process and serialises them to a DOM
 * "definitions" element. The constructor pre-registers the XML Schema, business-process and
 * partner-link namespaces under fixed prefixes. It then switches the generated prefix stem to nsd,
 * so namespaces registered later without a prefix become nsd1, nsd2 and so on. Callers add port
 * types, messages, partner link types, properties, aliases and imports, then call
 * getXmlRepresentation. That method emits them in a fixed order and passes the result to the
 * inherited extension hook.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.NamedElementDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.Namespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpMessage;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpPartnerLinkType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpPortType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELProperty;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELPropertyAlias;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLImport;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * WSDL definitions element of a BPEL schema.
 */
public class BPELWSDLDefinitions extends ExtensibleElement
    implements IAsXMLRepresentable, INamedElement
{
  private Namespace m_targetNamespace=null;
  
  /**
   * The message and port type lists are sorted in place on every export, so their iterators return
   * sorted order afterwards, and their elements must be mutually Comparable or the sort throws
   * ClassCastException.
   */
  private List m_portTypes = new ArrayList();
  private List m_msgTypes = new ArrayList();
  private List m_partnerLinkTypes = new ArrayList();
  private List m_properties = new ArrayList();
  private List m_propertyAliases = new ArrayList();
  /**
   * Sets, so the order of the emitted import elements is unspecified; both hold only imports that
   * passed the location filter in the add methods.
   */
  private Set m_imports = new HashSet();
  private Set m_xsdImports = new HashSet();
  /**
   * Name storage is delegated to this helper object instead of a plain field.
   */
  private NamedElementDefault m_namedElementImpl = new NamedElementDefault();

  public BPELWSDLDefinitions(String defsName)
  {
    this();
    
    this.m_namedElementImpl.setName(defsName);
  }
  
  public BPELWSDLDefinitions()
  {
    super();
    
    // The three well-known namespaces get explicit prefixes, so they never consume the prefix
    // counter; printing the stack trace only covers the checked exception of the URI constructor.
    Namespace xsd = new Namespace("xsd");
    try
    {
      xsd.setUri(new URI("http://www.w3.org/2001/XMLSchema"));
      this.addImportedNamespace(xsd);
    }
    catch (URISyntaxException e)
    {
      e.printStackTrace();
    }

    Namespace bpws = new Namespace("bpws");
    try
    {
      bpws.setUri(new URI("http://schemas.xmlsoap.org/ws/2003/03/business-process/"));
      this.addImportedNamespace(bpws);
    }
    catch (URISyntaxException e)
    {
      e.printStackTrace();
    }

    Namespace plnk = new Namespace("plnk");
    try
    {
      plnk.setUri(new URI("http://schemas.xmlsoap.org/ws/2003/05/partner-link/"));
      this.addImportedNamespace(plnk);
    }
    catch (URISyntaxException e)
    {
      e.printStackTrace();
    }

    // Set after the three registrations, so only namespaces added later without a prefix use it;
    // the first such one becomes nsd1.
    this.setNsPrefixDefault("nsd");
  }

  public Element getXmlRepresentation(Document parentDoc, TransformerEnvironment env)
  {
    // Created directly rather than through addElement, so extension attributes are set explicitly
    // below and no extension XML child is appended.
    Element result = parentDoc.createElement("definitions");

    // target namespace
    if (this.getTargetNamespace()!=null)
      BPELHelper.setAttribute(result, "targetNamespace", this.getTargetNamespace().toString());
    BPELHelper.setAttributeWithName(result, "name", this);
    BPELHelper.setAttribute(result, "xmlns", "http://schemas.xmlsoap.org/wsdl/");

    // Declares every namespace registered so far, including those contributed by imports and the
    // target namespace.
    this.setImportedNamespacesAttributes(result);
    this.setExtensionAttributes(result);

    // The set is copied into a list because the helper takes a List.
    BPELHelper.addBPELElementsList(parentDoc, result, Collections.list(Collections.enumeration(this.m_imports)), env);
    
    // xsd imports
    if (this.m_xsdImports.size()>0)
    {
      // XSD imports are nested under types/schema, and this wrapper pair is emitted only when at
      // least one XSD import exists.
      Element types = parentDoc.createElement("types");
      Element schema = parentDoc.createElement("schema");
      types.appendChild(schema);
      BPELHelper.setAttribute(schema, "xmlns", "http://www.w3.org/2001/XMLSchema");
      BPELHelper.addBPELElementsList(parentDoc, schema, Collections.list(Collections.enumeration(this.m_xsdImports)), env);
      result.appendChild(types);
    }

    // message types
    Collections.sort(this.m_msgTypes);
    // Children follow a fixed order: imports, types, messages, port types, partner link types,
    // properties, then property aliases.
    BPELHelper.addBPELElementsListNotImported(parentDoc, result, this.m_msgTypes, env);

    // port types
    Collections.sort(this.m_portTypes);
    BPELHelper.addBPELElementsListNotImported(parentDoc, result, this.m_portTypes, env);

    // partner link types
    BPELHelper.addBPELElementsListNotImported(parentDoc, result, this.m_partnerLinkTypes, env);
    
    // properties
    BPELHelper.addBPELElementsListNotImported(parentDoc, result, this.m_properties, env);
    
    // property aliases
    BPELHelper.addBPELElementsListNotImported(parentDoc, result, this.m_propertyAliases, env);
    
    // xml extension
    result = handleXMLExtension(parentDoc, result);
    
    // May be the extension's replacement element instead of the definitions element built here.
    return result;
  }

  /**
   * @return Returns the targetNamespace.
   */
  public Namespace getTargetNamespace()
  {
    return m_targetNamespace;
  }

  /**
   * @param targetNamespace The targetNamespace to set.
   */
  public void setTargetNamespace(Namespace targetNamespace)
  {
    this.m_targetNamespace = targetNamespace;
    // Registering here makes the target namespace part of the xmlns declarations, and gives it a
    // generated prefix such as nsd1 if it had none.
    this.addImportedNamespace(this.m_targetNamespace);
  }
  
  public void addPortType(ABEBpPortType portType)
  {
    this.m_portTypes.add(portType);
  }

  public Iterator getPortTypeIterator()
  {
    return this.m_portTypes.iterator();
  }

  public void addPartnerLinkType(ABEBpPartnerLinkType partnerLinkType)
  {
    this.m_partnerLinkTypes.add(partnerLinkType);
  }

  public Iterator getPartnerLinkTypesIterator()
  {
    return this.m_partnerLinkTypes.iterator();
  }

  public void addMessageType(ABEBpMessage msg)
  {
    this.m_msgTypes.add(msg);
  }

  public Iterator getMessageTypesIterator()
  {
    return this.m_msgTypes.iterator();
  }

  public void addProperty(BPELProperty prop)
  {
    this.m_properties.add(prop);
  }
  
  public Iterator getPropertiesIterator()
  {
    return this.m_properties.iterator();
  }
  
  public void addPropertyAlias(BPELPropertyAlias alias)
  {
    this.m_propertyAliases.add(alias);
  }
  
  public Iterator getPropertyAliasesIterator()
  {
    return this.m_propertyAliases.iterator();
  }

  // INamedElement interface
  public String getName()
  {
    return m_namedElementImpl.getName();
  }

  public void setName(String name)
  {
    this.m_namedElementImpl.setName(name);
  }

  public void addWSDLImport(WSDLImport i)
  {
    // Imports that are null, have a null location, or have a location whose text is empty are
    // dropped silently, and their namespace is not registered either.
    if (i!=null && i.getLocation()!=null && i.getLocation().toString().length()>0)
    {
      this.addImportedNamespace(i.getNamespace());
      this.m_imports.add(i);
    }
  }

  public void addXSDImport(WSDLImport i)
  {
    // Same filter as addWSDLImport; accepted imports differ only in being emitted under
    // types/schema instead of directly under definitions.
    if (i!=null && i.getLocation()!=null && i.getLocation().toString().length()>0)
    {
      this.addImportedNamespace(i.getNamespace());
      this.m_xsdImports.add(i);
    }
  }
}
