package com.quadetro.aris.client.components.biztalkodxgen.logic.aml;

import org.w3c.dom.Element;

/**
 * The Language element of an AML file.
 */
public class LanguageDocument
{
  public static class Language
  {
    private final Element m_element;

    Language(Element element)
    {
      m_element = element;
    }

    public String getLocaleId()
    {
      return AMLNodes.attribute(m_element, "LocaleId");
    }
  }
}
