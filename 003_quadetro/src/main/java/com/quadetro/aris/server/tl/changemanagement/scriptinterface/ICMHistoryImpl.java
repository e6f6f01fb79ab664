/*
 * Holds an item name and its history text for one language; there are no setters, so values stay
 * as constructed. The map constructor reads both as text attributes, so a missing entry becomes an
 * empty string rather than null.
 */
package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

import com.quadetro.aris.server.ul.aris.ILanguageInfo;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;

import java.util.Map;

public class ICMHistoryImpl extends ICMAttributeInformationImpl implements ICMHistory, IAttrTypeTblNum
{
  private String m_name;
  private String m_history;
  
  public ICMHistoryImpl(ILanguageInfo languageInfo, Map arguments)
  {
    // attribute type 1: item name, 1472: history
    this(languageInfo, getStringValue(arguments, 1), getStringValue(arguments, 1472));
  }
  
  public ICMHistoryImpl(ILanguageInfo languageInfo, String name, String history)
  {
  	super(languageInfo);
    
  	m_name = name;
    m_history = history;
  }

  public String getName()
  {
    return m_name;
  }
  
  public String getHistory()
  {
    return m_history;
  }
  
  /**
   * Produces a language line, a name line, a History label line, then the raw history text,
   * separated by CRLF.
   */
  public String toString()
  {
    StringBuffer result = new StringBuffer();
    
    // append language info
    result.append(super.toString());
    result.append("\r\n");
    // append history changes
    result.append("Item name: ");
    result.append(getName());
    result.append("\r\n");
    result.append("History: ");
    result.append("\r\n");
    result.append(getHistory());
    
    return result.toString();
  }
  
}
