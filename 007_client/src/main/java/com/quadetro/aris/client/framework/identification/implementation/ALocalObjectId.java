/*
 * Wraps an OID as a local object ID that always reports itself as permanent, with equality, hash
 * code and text all taken from the wrapped OID.
 */
package com.quadetro.aris.client.framework.identification.implementation;

import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Default implementation of interface ILocalObjectId.<br>
 * This class wraps a local object ID (OID).
 */
public final class ALocalObjectId implements ILocalObjectId
{

   private final IOID m_objectId;

   public ALocalObjectId(IOID objectId)
   {
      m_objectId = objectId;
   }

   public IOID getOID()
   {
      return m_objectId;
   }

   public boolean isPermanent()
   {
      return true;
   }

   /**
    * Only another ALocalObjectId can be equal, so an ILocalObjectId of a different class holding
    * the same OID compares unequal.
    */
   public boolean equals(Object obj)
   {
      if (obj != null && obj instanceof ALocalObjectId)
      {
         return getOID().equals(((ALocalObjectId)obj).getOID());
      }
      return false;
   }

   public int hashCode()
   {
      return getOID().hashCode();
   }
   
   /**
    * Delegates to the wrapped OID's text, so a null OID makes this throw NullPointerException.
    */
   public String toString()
   {
      return m_objectId.toString();
   }
   
}
