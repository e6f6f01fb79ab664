package com.quadetro.aris.client.serverproxy.method.data;

import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 * This class provides the GUID of the attribute value, the Type and order number and the Names
 */
public final class AUserAttrValue
        implements IUserAttrValue, Serializable
{
  /** the GUID of the attribute value */
  IGUID m_GUID;

  /** the Type number of the attribute value */
  int m_nTypeNum;

  /** the order number of the attribute value */
  int m_nOrderNum;

  /** the Names of the attribute value */
  IUserName[] m_ValueNames;

  /**
   * Constructor for a user defined attribute value.
   *
   * @param guid       Guid of this Attribut Value
   * @param typeNum   The attribute type number
   * @param orderNum  The order number of the value.
   * @param valueNames the names for this value
   */
  public AUserAttrValue(IGUID guid, int typeNum, int orderNum, IUserName[] valueNames)
  {
    // The names array is stored without copying, so changes to the caller's array show through
    // getValueNames.
    m_GUID = guid;
    m_nOrderNum = orderNum;
    m_ValueNames = valueNames;
    m_nTypeNum = typeNum;
  }

  /**
   * Returns the guid.
   * @see com.quadetro.aris.common.config.filter.IUserAttrValue#getGUID()
   */
  public IGUID getGUID()
  {
    return m_GUID;
  }

  /**
   *  Returns the order
   * @see com.quadetro.aris.common.config.filter.IUserAttrValue#getOrderNum()
   */
  public int getOrderNum()
  {
    // The order number is held apart from the position in the array built by the adapter, and
    // nothing here sorts by it.
    return m_nOrderNum;
  }

  /**
   *  Returns the valueNames
   * @see com.quadetro.aris.common.config.filter.IUserAttrValue#getValueNames()
   */
  public IUserName[] getValueNames()
  {
    return m_ValueNames;
  }

  /**
   *  Returns the typeNum
   * @see com.quadetro.aris.common.config.filter.IUserAttrValue#getTypeNum()
   */
  public int getTypeNum()
  {
    return m_nTypeNum;
  }
}
