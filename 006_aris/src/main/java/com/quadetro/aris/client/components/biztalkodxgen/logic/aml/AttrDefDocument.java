package com.quadetro.aris.client.components.biztalkodxgen.logic.aml;

import java.util.List;

import org.w3c.dom.Element;

/**
 * The AttrDef element of an AML file: one attribute of its parent with a value per language.
 */
public class AttrDefDocument
{
  public static class AttrDef
  {
    private final Element m_element;

    AttrDef(Element element)
    {
      m_element = element;
    }

    static AttrDef[] of(Element parent)
    {
      List<Element> elements = AMLNodes.children(parent, "AttrDef");
      AttrDef[] result = new AttrDef[elements.size()];
      for (int i = 0; i < result.length; i++) {
        result[i] = new AttrDef(elements.get(i));
      }
      return result;
    }

    /** The attribute type's API name, e.g. AT_NAME. */
    public String getAttrDefType()
    {
      return AMLNodes.attribute(m_element, "AttrDef.Type");
    }

    public AttrValueDocument.AttrValue[] getAttrValueArray()
    {
      List<Element> elements = AMLNodes.children(m_element, "AttrValue");
      AttrValueDocument.AttrValue[] result = new AttrValueDocument.AttrValue[elements.size()];
      for (int i = 0; i < result.length; i++) {
        result[i] = new AttrValueDocument.AttrValue(elements.get(i));
      }
      return result;
    }

    /** The element as XML text. */
    public String xmlText()
    {
      return AMLNodes.xmlText(m_element);
    }
  }
}
