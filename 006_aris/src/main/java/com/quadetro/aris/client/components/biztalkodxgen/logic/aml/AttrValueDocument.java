package com.quadetro.aris.client.components.biztalkodxgen.logic.aml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The AttrValue element of an AML file: an attribute's value in one language, as text or as
 * formatted text of PlainText parts.
 */
public class AttrValueDocument
{
  public static class AttrValue
  {
    private final Element m_element;

    AttrValue(Element element)
    {
      m_element = element;
    }

    public String getLocaleId()
    {
      return AMLNodes.attribute(m_element, "LocaleId");
    }

    public Node getDomNode()
    {
      return m_element;
    }
  }
}
