package com.quadetro.aris.client.framework.identification.implementation;

import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Implementation of {@link ILocalObjectId}.
 */
public final class ALocalObjectId implements ILocalObjectId
{
  /**
   * Sole identity of this id. Both equals and hashCode dereference it, so it must not be null.
   */
  private final IOID m_objectId;

  public ALocalObjectId(IOID objectId)
  {
    super();
    m_objectId = objectId;
  }

  /**
   * @see com.quadetro.aris.client.framework.identification.ILocalObjectId#getOID()
   */
  public IOID getOID()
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
    // Only another ALocalObjectId can match; an id of another kind never equals this one.
    if (o == null || !(o instanceof ALocalObjectId))
      return false;
    ALocalObjectId id = (ALocalObjectId) o;
    return getOID().equals(id.getOID());
  }

  /**
   * Gets the hashCode
   * the hashcode is the same as the hashcode from the OID
   */
  @Override
  public int hashCode()
  {
    return getOID().hashCode();
  }

  @Override
  public String toString()
  {
    // Prints the bare OID, so the text alone does not show which kind of id it is.
    return m_objectId.toString();
  }

}
