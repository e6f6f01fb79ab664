/*
 * Extends the name and GUID record with an attribute type name, which toString puts directly in
 * front of the base text with no separator.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo;

import com.quadetro.aris.common.datatypes.IGUID;

public class AGUIDNameInfo
  extends AGUIDNameInfoBase
{
  private final String m_attrTypeName;
  
  public AGUIDNameInfo(String[] itemNames, int iCLSID, IGUID guidItem, String attrTypeName)
  {
    super(itemNames, iCLSID, guidItem);
    m_attrTypeName = attrTypeName;
  }
  
  public String getAttrTypeName()
  {
    return m_attrTypeName;
  }
  
  public String toString()
  {
    return getAttrTypeName() + super.toString();
  }
}
