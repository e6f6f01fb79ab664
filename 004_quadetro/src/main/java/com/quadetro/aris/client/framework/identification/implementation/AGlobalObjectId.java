package com.quadetro.aris.client.framework.identification.implementation;

import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Implementation of {@link IGlobalObjectId}.
 */
public final class AGlobalObjectId implements IGlobalObjectId
{
  /**
   * Sole identity of this id. Both equals and hashCode dereference it, so it must not be null.
   */
  private final IGUID m_objectId;

  public AGlobalObjectId(IGUID objectId)
  {
    super();
    m_objectId = objectId;
  }

  /**
   * @see com.quadetro.aris.client.framework.identification.IGlobalObjectId#getGUID()
   */
  public IGUID getGUID()
  {
    return m_objectId;
  }

  /**
   * always true
   * 
   * @see com.quadetro.aris.client.framework.identification.IObjectId#isPermanent()
   */
  public boolean isPermanent()
  {
    return true;
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object o)
  {
    // Only another AGlobalObjectId can match; an id of another kind never equals this one.
    if (o == null || !(o instanceof AGlobalObjectId))
      return false;
    AGlobalObjectId id = (AGlobalObjectId) o;
    return getGUID().equals(id.getGUID());
  }

  /**
   * Gets the hashCode
   * the hashcode is the same as the hash code from the GUID
   */
  @Override
  public int hashCode()
  {
    return getGUID().hashCode();
  }

}
