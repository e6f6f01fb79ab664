/*
 * Mutable IXMLData for one item. It stores a fixed Short id, a settable line and column, and an
 * attribute map and text buffer that are each created on first use. The IXMLData getters read
 * these values back.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import java.util.HashMap;
import java.util.Map;

public class XMLObject
  implements IXMLData
{
  public int getColumn()
  {
    return m_Column;
  }
  
  public void setColumn(int column)
  {
    m_Column = column;
  }
  
  public int getLine()
  {
    return m_Line;
  }
  
  public void setLine(int line)
  {
    m_Line = line;
  }
  
  private Short m_nId;
  private StringBuffer m_sTagText = null;
  private Map m_Attrs;
  private int m_Line = 0;
  private int m_Column = 0;
  
  public XMLObject(Short pId)
  {
    m_nId = pId;
  }
  
  /**
   * The first call creates the map with capacity 5. Adding a name that is already present replaces
   * its earlier value.
   */
  public void addAttribute(String pName, String pValue)
  {
    if (m_Attrs == null) {
      m_Attrs = new HashMap(5);
    }
    m_Attrs.put(pName, pValue);
  }
  
  /**
   * Returns null when no attribute was ever added or the name is absent.
   */
  public String getAttribute(String pName)
  {
    if (m_Attrs != null) {
      return (String)m_Attrs.get(pName);
    }
    return null;
  }
  
  /**
   * Calls concatenate, so appending "ab" and then "c" yields "abc". The first call sizes the
   * buffer to pLen.
   */
  public void addTagText(char[] pChars, int pStart, int pLen)
  {
    if (m_sTagText == null) {
      m_sTagText = new StringBuffer(pLen);
    }
    m_sTagText.append(pChars, pStart, pLen);
  }
  
  /**
   * Returns an empty string, never null, when no text was added.
   */
  public String getTagText()
  {
    return m_sTagText == null ? "" : m_sTagText.toString();
  }
  
  public Short getId()
  {
    return m_nId;
  }
}
