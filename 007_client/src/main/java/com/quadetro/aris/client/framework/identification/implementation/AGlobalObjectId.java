/*
 * Wraps a GUID as a global object ID that always reports itself as permanent, with equality and
 * hash code taken from the wrapped GUID, which must be non-null for both to work.
 */
package com.quadetro.aris.client.framework.identification.implementation;

import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Default implementation of interface IGlobalObjectId.<br>
 * This class wraps a global object ID (GUID).
 */
public final class AGlobalObjectId implements IGlobalObjectId
{

   private final IGUID m_objectId;

   public AGlobalObjectId(IGUID objectId)
   {
      m_objectId = objectId;
   }

   public IGUID getGUID()
   {
      return m_objectId;
   }

   public boolean isPermanent()
   {
      return true;
   }

   /**
    * Only another AGlobalObjectId can be equal, so an IGlobalObjectId of a different class holding
    * the same GUID is not equal to this one.
    */
   public boolean equals(Object obj)
   {
      if (obj != null && obj instanceof AGlobalObjectId)
      {
         return getGUID().equals(((AGlobalObjectId)obj).getGUID());
      }
      return false;
   }

   public int hashCode()
   {
      return getGUID().hashCode();
   }    
   
}
