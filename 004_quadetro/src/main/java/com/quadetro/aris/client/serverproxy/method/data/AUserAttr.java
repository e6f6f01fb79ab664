package com.quadetro.aris.client.serverproxy.method.data;

import com.quadetro.aris.common.config.filter.IUserAttr;

import java.io.Serializable;

/**
 * This class provides the information if the User Attribute is used in a Group
 */
public final class AUserAttr implements IUserAttr, Serializable
{
  /**
   * The attribute type number of a user defined attribute type definition of a method definition.
   */
  private int m_shAttrTypeNum;

  /**
   * The UsedInGroup number of a user defined attribute type definition of a method definition.
   */
  private int m_shAttrGroupTypeNum;

  /**
   * Constructor for a user defined attribute.
   *
   * @param typeNum      the attribute type number of the attribute.
   * @param groupTypeNum the UsedInGroup number of the attribute.
   */
  public AUserAttr(int typeNum, int groupTypeNum)
  {
    m_shAttrTypeNum = typeNum;
    m_shAttrGroupTypeNum = groupTypeNum;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.common.config.filter.IUserAttr#getAttrTypeNum()
   */
  public int getAttrTypeNum()
  {
    return m_shAttrTypeNum;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.common.config.filter.IUserAttr#getAttrGroupTypeNum()
   */
  public int getAttrGroupTypeNum()
  {
    return m_shAttrGroupTypeNum;
  }

  /* (non-Javadoc)
  * @see java.lang.Object#equals(java.lang.Object)
  */
  @Override
  public boolean equals(Object obj)
  {
    // Equal only when both the type and the group numbers match. Because the class is final, the
    // instanceof check accepts exactly AUserAttr objects.
    if (!(obj instanceof AUserAttr))
    {
      return false;
    }
    return (getAttrTypeNum() == ((AUserAttr) obj).getAttrTypeNum()) &&
            (getAttrGroupTypeNum() == ((AUserAttr) obj).getAttrGroupTypeNum());
  }

  /* (non-Javadoc)
  * @see java.lang.Object#hashCode()
  */
  @Override
  public int hashCode()
  {
    return 31 * getAttrTypeNum() + getAttrGroupTypeNum();
  }
}
