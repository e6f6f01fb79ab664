/*
 * Holds one int key and one int value as public fields, set by the two-argument constructor or
 * left at 0 by the empty one.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

//-------------------------------------------------------------------------------------------------
public final class AIntPair implements Serializable
//-------------------------------------------------------------------------------------------------
{
   public AIntPair()
   {
   }

   public AIntPair(int nKey, int nValue)
   {
      m_nKey = nKey;
      m_nValue = nValue;
   }

   public int m_nKey;
   public int m_nValue;
}
