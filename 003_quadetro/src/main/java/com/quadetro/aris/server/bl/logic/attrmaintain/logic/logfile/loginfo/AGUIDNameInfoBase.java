/*
 * Holds an item's display names, kind code and GUID for log output, with equality and hashing
 * based only on the GUID.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo;

import com.quadetro.aris.common.datatypes.IGUID;

public class AGUIDNameInfoBase
{
  private final String[] m_itemNames;
  private final int m_iCLSID;
  private final IGUID m_guidItem;
  
  public AGUIDNameInfoBase(String[] itemNames, int iCLSID, IGUID guidItem)
  {
    m_itemNames = itemNames;
    m_guidItem = guidItem;
    m_iCLSID = iCLSID;
  }
  
  public String[] getItemNames()
  {
    return m_itemNames;
  }
  
  public int getCLSID()
  {
    return m_iCLSID;
  }
  
  public IGUID getGUIDItem()
  {
    return m_guidItem;
  }
  
  /**
   * Names and CLSID are ignored, so records for the same GUID are equal and replace one another as
   * map keys.
   */
  public int hashCode()
  {
    return getGUIDItem().hashCode();
  }
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof AGUIDNameInfoBase)) {
      return false;
    }
    AGUIDNameInfoBase info = (AGUIDNameInfoBase)obj;
    return getGUIDItem().equals(info.getGUIDItem());
  }
  
  /**
   * Names are joined with commas, but the comma check looks at the text built so far: {"","B"}
   * gives "B(...)", not ",B(...)".
   */
  public String toString()
  {
    String retValue = new String();
    for (int i = 0; i < m_itemNames.length; i++)
    {
      if (0 != retValue.length()) {
        retValue = retValue + ",";
      }
      String currentName = m_itemNames[i];
      retValue = retValue + currentName;
    }
    return retValue + "(" + getGUIDItem().toExtendedString() + ")";
  }
}
