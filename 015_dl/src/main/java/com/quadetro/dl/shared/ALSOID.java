/*
 * Object id made of a low value, a high value and a table id. Two ids are equal only when all
 * three match.
 */
package com.quadetro.dl.shared;

public class ALSOID
{
  private int m_nLVal;
  
  private int m_nHVal;
  
  private short m_nTID;
  
  public ALSOID(int nLVal, int nHVal, short nTID)
  {
    m_nLVal = nLVal;
    m_nHVal = nHVal;
    m_nTID = nTID;
  }

  public int getLVal()
  {
    return m_nLVal;
  }
  
  public int getHVal()
  {
    return m_nHVal;
  }
  
  public short getTableID()
  {
    return m_nTID;
  }
  
  public boolean equals(Object other)
  {
    if(this == other)
    {
      return true;
    }
    if(other == null)
    {
      return false;
    }
    ALSOID oid = null;
    // An argument that is not an ALSOID fails the cast and yields false.
    try
    {
      oid = (ALSOID)other;
    }
    catch(ClassCastException ex)
    {
      return false;
    }
    return m_nLVal == oid.m_nLVal && m_nHVal == oid.m_nHVal && m_nTID == oid.m_nTID;
  }
  
  /**
   * Equal ids always share the low value, so this agrees with equals. Ids that differ only in high
   * value or table id get the same hash.
   */
  public int hashCode()
  {
    return m_nLVal;
  }
}
