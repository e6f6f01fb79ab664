package com.quadetro.aris.client.components.biztalkodxgen.logic.aml;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Element access shared by the AML document classes: child elements and attributes of an AML
 * element, matched by their local names, so that a file with or without the AML namespace reads
 * the same.
 */
final class AMLNodes
{
  private AMLNodes()
  {
  }

  static String localName(Node node)
  {
    String name = node.getLocalName();
    if (name == null) {
      name = node.getNodeName();
      int colon = name.indexOf(':');
      if (colon >= 0) {
        name = name.substring(colon + 1);
      }
    }
    return name;
  }

  /** The direct child elements with the given local name, in document order. */
  static List<Element> children(Element parent, String name)
  {
    List<Element> result = new ArrayList<Element>();
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(localName(child))) {
        result.add((Element)child);
      }
    }
    return result;
  }

  static Element child(Element parent, String name)
  {
    List<Element> children = children(parent, name);
    return children.isEmpty() ? null : children.get(0);
  }

  /** The attribute's value, null if the element does not have it. */
  static String attribute(Element element, String name)
  {
    return element.hasAttribute(name) ? element.getAttribute(name) : null;
  }

  /** An IDREFS attribute as its list of ids; empty if the attribute is missing. */
  static List<String> idRefs(Element element, String name)
  {
    String value = attribute(element, name);
    if (value == null || value.trim().length() == 0) {
      return new ArrayList<String>();
    }
    return new ArrayList<String>(Arrays.asList(value.trim().split("\\s+")));
  }

  /** The text of the first child element with the given name, null if there is none. */
  static String childText(Element parent, String name)
  {
    Element child = child(parent, name);
    return child == null ? null : child.getTextContent().trim();
  }

  static String xmlText(Node node)
  {
    try {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      StringWriter writer = new StringWriter();
      transformer.transform(new DOMSource(node), new StreamResult(writer));
      return writer.toString();
    }
    catch (Exception e) {
      return String.valueOf(node);
    }
  }
}
