package com.quadetro.aris.client.framework.identification.implementation;

import com.quadetro.aris.client.framework.identification.IStringObjectId;

/**
 * Implementation of {@link IStringObjectId}.
 */
public class AStringObjectId implements IStringObjectId
{
  /**
   * Must be non-null; equals and hashCode both dereference it.
   */
  private final String m_objectId;
  
  
  public AStringObjectId(String objectId)
  {
    super();
    m_objectId = objectId;
  }

  /**
   * @see com.quadetro.aris.client.framework.identification.IStringObjectId#getStringID()
   */
  public String getStringID()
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
    // Subclasses of AStringObjectId can match as well. The strings are compared exactly, case
    // included.
    if(o == null || !(o instanceof AStringObjectId))
      return false;    
    AStringObjectId id = (AStringObjectId)o;    
    return getStringID().equals(id.getStringID());
  }
  

  /**
   * Gets the hashCode
   * the hashcode is the same as the hash code from the string id
   */
  @Override
  public int hashCode()
  {
    return getStringID().hashCode();
  }

}
