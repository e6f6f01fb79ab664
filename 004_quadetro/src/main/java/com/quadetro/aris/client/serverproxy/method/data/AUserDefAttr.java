package com.quadetro.aris.client.serverproxy.method.data;

import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 * This class provides all information of a user defined attribute.
 *
 */
public final class AUserDefAttr
  implements IUserDefAttrType, Serializable
{
  /**
   * The attribute type number of a user defined attribute type definition of a method definition.
   */
  private int m_shAttrTypeNum;

  /** The UsedInGroup number of a user defined attribute type definition of a method definition. */
  private int m_shAttrGroupTypeNum;

  /** The attribute type number of the predefined attribute, this user defined attribute refers to. */
  private int m_shRefAttrTypeNum;

  /**
   * The greatest attribute value index number.
   */
  private int m_shMaxValueIndex;

  /**
   * The global unique identifier of a user defined attribute type definition of a method definition.
   */
  private IGUID m_GUID;

  /**
   * Constructor for a user defined attribute.
   * @param newTypeNum       the attribute type number of the new predefined attribute.
   * @param groupTypeNum     the group type number of the attribute.
   * @param refTypeNum       the attribute type num of the referenced attribute. (default based on)
   * @param maxValueIndex    the highest value index of the referenced attribute values
   * @param guid             an object of generated unique identifier (GUID)
   * @param values           an array of referenced attribute values, an object of the type
   *                         com.quadetro.aris.common.config.filter.IUserAttrValue .
   * @param names            an array of user defined names of a predefined attribute.
   *                         The array contains objects of the type com.quadetro.aris.common.config.filter.IUserName.
   */
  public AUserDefAttr(
    int newTypeNum,
    int groupTypeNum,
    int refTypeNum,
    int maxValueIndex,
    IGUID guid,
    IUserAttrValue[] values,
    IUserName[] names)
  {
    // Both arrays are stored by reference, not copied. getAttrValues and getNames hand out these
    // same arrays, so changes made through either side are seen by the other.
    m_shAttrTypeNum = newTypeNum;
    m_shAttrGroupTypeNum = groupTypeNum;
    m_shRefAttrTypeNum = refTypeNum;
    m_shMaxValueIndex = maxValueIndex;
    m_GUID = guid;
    m_lstValues = values;
    m_lstNames = names;
  }

  /**
   * Gets the UsedInGroup Type number of the user defined attribute.
   * @return the group type number.
   */
  public int getAttrGroupTypeNum()
  {
    return m_shAttrGroupTypeNum;
  }

  /**
   * @see com.quadetro.aris.common.config.filter.IUserDefAttrType#getRefAttrTypeNum()
   */
  public int getRefAttrTypeNum()
  {
    return m_shRefAttrTypeNum;
  }

  /**
   * @see com.quadetro.aris.common.config.filter.IUserDefAttrType#getGuid()
   */
  public IGUID getGuid()
  {
    return m_GUID;
  }

  /**
   * @see com.quadetro.aris.common.config.filter.IUserDefAttrType#getNewAttrTypeNum()
   */
  public int getNewAttrTypeNum()
  {
    return m_shAttrTypeNum;
  }

  /**
   * @see com.quadetro.aris.common.config.filter.IUserDefAttrType#getAttrValues()
   */
  public IUserAttrValue[] getAttrValues()
  {
    return m_lstValues;
  }

  /**
   * Array of referenced attribute values. Array contains elements of type com.quadetro.aris.common.config.filter.IUserAttrValue.
   */
  private IUserAttrValue[] m_lstValues;

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj)
  {
    if (!(obj instanceof AUserDefAttr))
    {
      return false;
    }
    // Equality uses the new, group and reference type numbers plus the value of the GUID.
    // The max value index, values and names are not compared.
    return (getNewAttrTypeNum() == ((AUserDefAttr) obj).getNewAttrTypeNum())
      && (getAttrGroupTypeNum() == ((AUserDefAttr) obj).getAttrGroupTypeNum())
      && (getRefAttrTypeNum() == ((AUserDefAttr) obj).getRefAttrTypeNum())
      && (getGuid() == null ? ((AUserDefAttr) obj).getGuid() == null
        : getGuid().equals(((AUserDefAttr) obj).getGuid()));
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    return (31 * getNewAttrTypeNum() + getAttrGroupTypeNum()) * 31 + getRefAttrTypeNum();
  }

  /**
   * An array of user defined names of a predefined attribute. The array contains elements of the type com.quadetro.aris.common.config.filter.IUserName.
   */
  private IUserName[] m_lstNames;

  /** (non-Javadoc)
   * @see com.quadetro.aris.common.config.filter.IUserDefAttrType#getNames()
   */
  public IUserName[] getNames()
  {
    return m_lstNames;
  }

  /** (non-Javadoc)
   * @see com.quadetro.aris.common.config.filter.IUserDefAttrType#getMaxValueIndex()
   */
  public int getMaxValueIndex()
  {
    // Returned exactly as sent by the server. It is not checked against the length of the values
    // array.
    return m_shMaxValueIndex;
  }

  /** (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    // Lists the GUID, the type numbers and the group, then one " Names: locale: name" part per
    // name, e.g. "[GUID: g Typenum: 5 RefTypenum: 3 Group: 1 Names: 7: Foo]". The max value index
    // and the values are left out. A null names array throws NullPointerException.
    StringBuffer buff = new StringBuffer();
    buff.append("[GUID: ");
    buff.append(m_GUID);
    buff.append(" Typenum: ");
    buff.append(m_shAttrTypeNum);
    buff.append(" RefTypenum: ");
    buff.append(m_shRefAttrTypeNum);
    buff.append(" Group: ");
    buff.append(m_shAttrGroupTypeNum);
    for (int i = 0; i < m_lstNames.length; i++)
    {
      buff.append(" Names: ");
      buff.append(m_lstNames[i].getLocaleId());
      buff.append(": ");
      buff.append(m_lstNames[i].getName());
    }
    buff.append("]");
    return buff.toString();
  }
}
