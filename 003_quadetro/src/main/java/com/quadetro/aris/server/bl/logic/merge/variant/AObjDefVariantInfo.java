package com.quadetro.aris.server.bl.logic.merge.variant;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.utils.text.ATextHelper;

/**
 * Class for holding information about a specific object definition
 * in context of variant
 * Object of this type will be filled with more business logic related information
 * if you read variants
 * @see AObjDefInfoReader 
 * @see AObjDefVariantReader
 */
public class AObjDefVariantInfo
{
  private IOID m_oid, m_groupOID;
  private int m_nTypeNum;
  private String m_sName;
  private int m_nNumberOfVariants;
  private IGUID m_guid;

  /**
   * Creates an object definition variant info object
   * @param oid the object definition OID
   * @param groupOID the parent group OID
   * @param nTypeNum the object definition TypeNum
   * @param sName the objet definition name
   * @param guid the object definition GUID
   */
  public AObjDefVariantInfo(IOID oid, IOID groupOID, int nTypeNum, String sName, IGUID guid)
  {
    m_oid = oid;
    m_groupOID = groupOID;
    m_nTypeNum = nTypeNum;
    m_sName = sName;
    m_nNumberOfVariants = 0;
    m_guid = guid;
  }

  /**
   * Returns the object definition OID
   * @return the object definition OID
   */
  public IOID getOID()
  {
    return m_oid;
  }
  
  /**
   * Returns the parent group OID
   * @return the parent group OID
   */
  public IOID getGroupOID()
  {
    return m_groupOID;
  }
  
  /**
   * Returns the object definition TypeNum
   * @return the object definition TypeNum
   */
  public int getTypeNum()
  {
    return m_nTypeNum;
  }

  /**
   * Returns the object definition name
   * @return the object definition name
   */
  public String getName()
  {
    return m_sName;
  }

  /**
   * Sets the number of found variants for this object definition
   * @param nNumberOfVariants
   */
  public void setNumberOfVariants(int nNumberOfVariants)
  {
    m_nNumberOfVariants = nNumberOfVariants;
  }
  
  /**
   * Returns the number of found variants for this object definition
   * @return the number of found variants for this object definition
   */
  public int getNumberOfVariants()
  {
    return m_nNumberOfVariants;
  }
  
  /** @inheritDoc */
  public String toString()
  {
    // removeCrLf keeps a multi-line name on one line of output. The hash-code prefix tells apart
    // instances whose fields are equal.
    return "@" + Integer.toHexString(hashCode()) + ", " + m_oid.toString() + ", " + m_groupOID.toString() + ", " + m_nTypeNum + ", " + ATextHelper.removeCrLf(m_sName) + ", " + m_nNumberOfVariants + ", " + m_guid.toString();
  }

  /**
   * Package-private, so the GUID can only be read from within this package.
   */
  IGUID getGuid()
  {
    return m_guid;
  }
}
