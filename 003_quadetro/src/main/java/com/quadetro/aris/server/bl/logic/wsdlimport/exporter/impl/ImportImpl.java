/*
 * Wraps a javax.wsdl Import for export so that its location and imported definition reflect the
 * export. getLocationURI prefers the name the export archive gave the imported document, and
 * getDefinition wraps the imported definition in a DefinitionImpl tied to the same environment.
 * Other calls go straight to the wrapped import.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl;

import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.ImportBase;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExportEnvironment;

import java.util.List;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Hier kommt alles über die Import Elemente rein
 */
public class ImportImpl extends ExtensibleElementImpl implements Import
{
  public ImportImpl(Import importElement, WSDLExportEnvironment wsdlExportEnv)
  {
    super(importElement, wsdlExportEnv);
  }

  
  @Override
  protected Import getElementToDelegate()
  {
    return (Import) super.getElementToDelegate();
  }
  
  
  public void setNamespaceURI(String namespaceURI)
  {
    getElementToDelegate().setNamespaceURI(namespaceURI);
  }

  public String getNamespaceURI()
  {
    return getElementToDelegate().getNamespaceURI();
  }
  
  
  public void setLocationURI(String locationURI)
  {
    getElementToDelegate().setLocationURI(locationURI);
  }
  
  
  /**
   * Tries three sources in order: the archive file name for the import's SOAP element, then the
   * import's own location attribute, then the imported document name. For example, if the archive
   * has no name and the attribute is empty on an ImportBase, the imported document name is
   * returned.
   */
  public String getLocationURI()
  {
    String locationURI = null;
    
    // wenn Handle auf wsdl vorhanden ist, soll dessen location URI auf dokument geschrieben werden
    if (getElementToDelegate() instanceof ImportBase)
    {
      locationURI = getWsdlExportEnvironment().getExporterArchive().getFileName(((ImportBase) getElementToDelegate()).getSOAPElement());
    }
    
    if (locationURI == null || locationURI.equals(""))
    {
      // wenn Attribut in üwsdl gesetzt ist, wird dies genutzt...
      locationURI = getElementToDelegate().getLocationURI();
      // An empty attribute only falls through to the document name for an ImportBase; for other
      // imports the empty string is returned as it is.
      if (locationURI == null || (locationURI.equals("") && getElementToDelegate() instanceof ImportBase))
      {
        // ... sonst wird der Importierte Dokumentname versucht
        locationURI = ((ImportBase) getElementToDelegate()).getImportedDocumentName();
      }
    }

    return locationURI;
  }

  public void setDefinition(Definition definition)
  {
    getElementToDelegate().setDefinition(definition);
  }

  public Definition getDefinition()
  {
    // Each call builds a new wrapper, so bindings and services of the imported definition are
    // filtered by the same environment.
    if (getElementToDelegate().getDefinition() == null)
      return null;
    else
      return new DefinitionImpl(getElementToDelegate().getDefinition(), getWsdlExportEnvironment());
  }

  public void setDocumentationElement(Element docs)
  {
    getElementToDelegate().setDocumentationElement(docs);
  }

  public Element getDocumentationElement()
  {
    return getElementToDelegate().getDocumentationElement();
  }

  public void setExtensionAttribute(QName name, Object extAttr)
  {
    getElementToDelegate().setExtensionAttribute(name, extAttr);
  }

  public Object getExtensionAttribute(QName name)
  {
    return getElementToDelegate().getExtensionAttribute(name);
  }

  public Map getExtensionAttributes()
  {
    return getElementToDelegate().getExtensionAttributes();
  }

  public List getNativeAttributeNames()
  {
    return getElementToDelegate().getNativeAttributeNames();
  }
}
