/*
 * Wraps one top-level XSD child element together with its schema's target namespace, and
 * classifies it by local name into an XsdKind when it is built. Its name, type and nillable
 * attributes are read on demand from the wrapped element, never cached. Type names are resolved to
 * QNames through the DOM's in-scope namespace declarations, with the target namespace as fallback.
 */
package com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class XsdElement
{
  private XmlElement element;
  
  private String namespaceURI;
  
  private XsdKind kind;
  
  public XsdElement(String tns, XmlElement elem)
  {
    this.element = elem;
    
    this.namespaceURI = tns;
    // Matching is on local name only, so an element from any namespace with one of these names
    // gets the same kind.
    if (elem.getName().equals("element"))
    {
      this.kind = XsdKind.ELEMENT_DECLARATION;
    }
    else if (elem.getName().equals("complexType"))
    {
      this.kind = XsdKind.COMPLEX_TYPE;
    }
    else if (elem.getName().equals("import"))
    {
      this.kind = XsdKind.IMPORT;
    }
    else if (elem.getName().equals("include"))
    {
      this.kind = XsdKind.INCLUDE;
    }
    else
    {
      this.kind = XsdKind.OTHER;
    }
  }
  
  public QName getQName()
  {
    // QName turns a null target namespace into the empty namespace, but throws
    // IllegalArgumentException when the element has no name attribute.
    String name = this.element.getAttributeValue("name");
    return new QName(this.namespaceURI, name);
  }
  
  public boolean isNillable()
  {
    String nillable = this.element.getAttributeValue("nillable");
    // Only the exact lowercase string "true" counts; an absent attribute or any other value gives
    // false.
    if ((nillable != null) && (nillable.equals("true"))) {
      return true;
    }
    return false;
  }
  
  public QName getType()
  {
    QName qname = null;
    String type = this.element.getAttributeValue("type");
    if (type != null)
    {
      String namespace = null;
      String name = null;
      // For "xs:string", p is 2, so the prefix is "xs" and the name is "string"; a leading colon
      // (p == 0) falls to the unprefixed branch.
      int p = type.indexOf(':');
      if (p > 0)
      {
        String prefix = type.substring(0, p);
        name = type.substring(p + 1);
        namespace = this.element.getElement().lookupNamespaceURI(prefix);
      }
      else
      {
        // A null prefix asks DOM for the default namespace in scope at this element.
        name = type;
        namespace = this.element.getElement().lookupNamespaceURI(null);
      }
      // Falls back to the target namespace when no namespace is declared for the prefix or, if there
      // is no prefix, no default namespace is in scope.
      if (namespace == null) {
        namespace = this.namespaceURI;
      }
      qname = new QName(namespace, name);
    }
    return qname;
  }
  
  public XsdKind getKind()
  {
    return this.kind;
  }
  
  public Element getW3cElement()
  {
    return this.element.getElement();
  }
}
