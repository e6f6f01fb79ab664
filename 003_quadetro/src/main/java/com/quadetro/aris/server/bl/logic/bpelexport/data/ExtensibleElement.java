/*
 * Shared base for exported elements, holding the namespaces to declare, free-form extension
 * attributes and an optional raw extension XML fragment. Subclasses register namespaces with
 * addImportedNamespace and build their element with addElement, which applies the attributes and
 * the fragment. They then call setImportedNamespacesAttributes to write one xmlns declaration per
 * registered namespace.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.Namespace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ExtensibleElement extends BPELXMLRepresentation
{
  
  /**
   * Next number for generated prefixes, kept per instance; it starts at 1, so the first generated
   * prefix is imp1 unless the stem was changed.
   */
  private int      nsCounter           = 1;
  
  private final Object  nsCounterSyncObject = new Object();
  
  /**
   * A HashSet, so the order of the written xmlns declarations is unspecified.
   */
  private HashSet m_importedNamespaces = new HashSet();

  private static final String NSPREFIX_DEFAULT = "imp";
  private String m_nsPrefixDefault = NSPREFIX_DEFAULT;
  
  private Map m_extensionAttributes = new HashMap();
  
  protected String m_extensionXML = null;
  
  public void setImportedNamespacesAttributes(Element node)
  {
    Iterator it = this.m_importedNamespaces.iterator();
    while (it.hasNext())
    {
      Namespace ns = (Namespace)it.next();
      this.setNamespaceAttribute(ns, node);
    }
  }
  
  protected void setNamespaceAttribute(Namespace ns, Element nsOwner)
  {
    // A namespace without a prefix but with a URI is declared under the fixed prefix ima; one with
    // neither writes nothing.
    if (ns.getPrefix()!=null)
     BPELHelper.setAttribute(nsOwner, "xmlns:"+ns.getPrefix(), ns.getUri().toString());
    else if (ns.getPrefix()==null && ns.getUri()!=null)
      BPELHelper.setAttribute(nsOwner, "xmlns:"+"ima", ns.getUri().toString());
  }
  
  public Namespace findImportedNamespace(Namespace ns)
  {
    Iterator it = this.m_importedNamespaces.iterator();
    while (it.hasNext())
    {
      Namespace iterNamespace  = (Namespace)it.next();
      if (iterNamespace.equals(ns))
       return iterNamespace;
    }
    
    return null;
  }
  
  protected void setExtensionAttributes(Element node)
  {
    Iterator it = this.m_extensionAttributes.keySet().iterator();
    Object key;
    while (it.hasNext())
    {
      key = it.next();
      try
      {
        // Keys and values are written through toString; a DOMException is recorded as an
        // ExtensionAttributeError attribute carrying the message, so the export does not abort.
        BPELHelper.setAttribute(node, key.toString(), m_extensionAttributes.get(key).toString());
      }
      catch (DOMException e)
      {
        BPELHelper.setAttribute(node, "ExtensionAttributeError", e.getMessage());
      }
    }
  }

  protected void setExtensionSubElement(Document parentDoc, Element node)
  {
    if (this.getExtensionXML()!=null)
      node.appendChild(BPELHelper.parseExtensionXMLCode(parentDoc, this.getExtensionXML()));
  }
  
  public Iterator getImportedNamespaceIterator()
  {
    return this.m_importedNamespaces.iterator();
  }
  
  public Namespace addImportedNamespace(Namespace ns)
  {
    // When an equal namespace is already registered, that instance is returned and the argument is
    // left untouched, so callers should use the returned object.
    Namespace importedNs = this.findImportedNamespace(ns);
    if (importedNs==null)
    {
      this.m_importedNamespaces.add(ns);
      if (ns.getPrefix()==null)
      {
        // The increment is locked so two concurrent registrations cannot be given the same
        // generated prefix.
        synchronized (nsCounterSyncObject)
        {
        ns.setPrefix(this.m_nsPrefixDefault+nsCounter);
        nsCounter++;
        }
      }
      importedNs=ns;
    }
    return importedNs;
  }
  
  public void addExtensionAttribute(Object key, Object value)
  {
    m_extensionAttributes.put(key, value);
  }

  protected Element addElement(Document parentDoc, String tagName)
  {
    Element result = parentDoc.createElement(tagName);
    
    setExtensionAttributes(result);
    setExtensionSubElement(parentDoc, result);
    
    return result;
  }
  
  public void setNsPrefixDefault(String nsPrefixDefault)
  {
    this.m_nsPrefixDefault = nsPrefixDefault;
  }
  
  public void setExtensionXML(String extensionXML)
  {
    this.m_extensionXML = extensionXML;
  }

  public String getExtensionXML()
  {
    return m_extensionXML;
  }

}
