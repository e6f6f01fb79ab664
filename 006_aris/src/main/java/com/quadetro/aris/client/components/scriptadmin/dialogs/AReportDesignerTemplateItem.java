/*
 * Wraps a minimal script info for display in a template list, showing the script's name and
 * comparing items by script ID.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;

public class AReportDesignerTemplateItem
{
  AMinimalScriptInfo m_info;
  
  /**
   * Item constructor
   */
  public AReportDesignerTemplateItem( AMinimalScriptInfo info)
  {
    m_info = info;
  }
  
  public String getScriptID()
  {
    return m_info.getScriptID();
  }
  
  public AMinimalScriptInfo getInfo()
  {
    return m_info;
  }

  @Override
  public String toString()
  {
    return m_info.getName();
  }

  public boolean equalScriptID(String sScrID)
  {
    return m_info.getScriptID().equals(sScrID);
  }

  @Override
  public boolean equals(Object other)
  {
    // A String matches when it equals the script ID ignoring case, e.g. "abc" matches the ID
    // "ABC". Another item matches only on an exact, case-sensitive ID, or when both infos are
    // null.
    if(other == null)
      return false;
    
    //same string
    if(other instanceof String)
    {
      return m_info.getScriptID().compareToIgnoreCase(other.toString()) == 0;
    }
    //same object
    if(other instanceof AReportDesignerTemplateItem)
    {
      if(m_info == null && ((AReportDesignerTemplateItem)other).m_info == null)
        return true;
      
      if(m_info == null || ((AReportDesignerTemplateItem)other).m_info == null)
        return false;
          
      return m_info.getScriptID().equals(((AReportDesignerTemplateItem)other).getScriptID());
    }
    
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Hashes the script ID, in line with item-to-item equality, which also compares script IDs.
    return m_info.getScriptID().hashCode();
  }
  
}
