package com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A DOM element of a WSDL or XML schema document, read by its local name and namespace.
 */
public class XmlElement
{
  private final Element element;

  public XmlElement(Element element)
  {
    this.element = element;
  }

  public Element getElement()
  {
    return this.element;
  }

  /** The local name, without prefix. */
  public String getName()
  {
    String name = this.element.getLocalName();
    if (name == null) {
      name = this.element.getTagName();
      int colon = name.indexOf(':');
      if (colon >= 0) {
        name = name.substring(colon + 1);
      }
    }
    return name;
  }

  /** The namespace URI, null for an element in no namespace. */
  public String getNamespace()
  {
    return this.element.getNamespaceURI();
  }

  /** The attribute's value, null if the element does not have it. */
  public String getAttributeValue(String name)
  {
    return this.element.hasAttribute(name) ? this.element.getAttribute(name) : null;
  }

  /** The direct child elements, in document order. */
  public List<XmlElement> getChildElements()
  {
    List<XmlElement> children = new ArrayList<XmlElement>();
    for (Node child = this.element.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child.getNodeType() == Node.ELEMENT_NODE) {
        children.add(new XmlElement((Element)child));
      }
    }
    return children;
  }
}
