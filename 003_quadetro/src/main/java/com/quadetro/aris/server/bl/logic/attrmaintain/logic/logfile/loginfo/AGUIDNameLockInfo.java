/*
 * Adds lock text to the attribute record, and toString prefixes it with a colon: lock "L", type
 * "T" and names {"A"} give "L:TA(...)".
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo;

import com.quadetro.aris.common.datatypes.IGUID;

public class AGUIDNameLockInfo
  extends AGUIDNameInfo
{
  private final String m_lockInfo;
  
  public AGUIDNameLockInfo(String[] itemNames, int iCLSID, IGUID guidItem, String attrTypeName, String lockInfo)
  {
    super(itemNames, iCLSID, guidItem, attrTypeName);
    m_lockInfo = lockInfo;
  }
  
  /**
   * Equality needs another lock record with the same GUID and an attribute type name that matches
   * ignoring case; the lock text is not compared.
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof AGUIDNameLockInfo)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    AGUIDNameLockInfo lockInfo = (AGUIDNameLockInfo)obj;
    return 0 == getAttrTypeName().compareToIgnoreCase(lockInfo.getAttrTypeName());
  }
  
  public String getLockInfo()
  {
    return m_lockInfo;
  }
  
  public String toString()
  {
    return getLockInfo() + ":" + super.toString();
  }
}
