/*
 * Holds one imported attribute value: raw text, locale id, attribute type number and an optional
 * styled document.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public final class AAttrValue
{
  private final String m_sValue;
  private final int m_ATN;
  private final int m_LocaleId;
  private AStyledDocument m_StyledDoc;

  public AAttrValue(String value, int localeId, int atn, AStyledDocument doc)
  {
    m_sValue = value;
    m_LocaleId = localeId;
    m_ATN = atn;
    m_StyledDoc = doc;
  }

  public String getSValue()
  {
    // A styled document, when present, takes precedence, and its plain text replaces the raw value
    // here and in getText.
    if(m_StyledDoc != null)
    {
      return m_StyledDoc.getPlainText();
    }
    return m_sValue;
  }

  public int getLocaleId()
  {
    return m_LocaleId;
  }

  public int getATN()
  {
    return m_ATN;
  }

  public String getText()
  {
    return getSValue();
  }

  public AStyledDocument getStyledDoc()
  {
    return m_StyledDoc;
  }
}
