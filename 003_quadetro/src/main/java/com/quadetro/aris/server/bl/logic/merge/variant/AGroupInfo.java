package com.quadetro.aris.server.bl.logic.merge.variant;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Class holding information about a group definition
 * @see AGroupContentReader
 * @see AGroupNameReader 
 */
public class AGroupInfo
{
  /**
   * Parent OID reported for a root group, so getParentOID never returns null. All values are
   * fixed, and setSwcv ignores its argument.
   */
  private static class AParentRootGroupOID implements IOID
  {

    /** @inheritDoc */
    public int getHVal()
    {
      return 0;
    }

    /** @inheritDoc */
    public void setSwcv(short swcv)
    {}

    /** @inheritDoc */
    public short getSwcv()
    {
      return -2;
    }

    /** @inheritDoc */
    public int getLVal()
    {
      return 0;
    }

    /** @inheritDoc */
    public int getTableID()
    {
      return 0;
    }

    /** @inheritDoc */
    public Object getOIDEnhancement()
    {
      return null;
    }
    
  }

  private IOID m_oid, m_parentOID;
  private String m_sName;

  /**
   * Creates an group info object
   * @param oid the group OID
   * @param parentOID the group parent OID
   * @param sName the group name
   */
  public AGroupInfo(IOID oid, IOID parentOID, String sName)
  {
    m_oid = oid;
    m_parentOID = parentOID;
    m_sName = sName;
  }
  
  /**
   * Returns the group OID
   * @return the group OID
   */
  public IOID getOID()
  {
    return m_oid;
  }

  /**
   * Returns the group parent OID
   * @return the group parent OID
   */
  public IOID getParentOID()
  {
    // A root group gets a new AParentRootGroupOID on every call.
    return m_parentOID == null ? new AParentRootGroupOID() : m_parentOID;
  }
  
  /**
   * Returns the group name
   * @return the group name
   */
  public String getName()
  {
    return m_sName;
  }

  /** @inheritDoc */
  public String toString()
  {
    // Works for root groups as well, because getParentOID never returns null.
    return getOID().toString() + ", " + getParentOID().toString() + ", " + getName();
  }
}
