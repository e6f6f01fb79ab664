/*
 * Pairs a GUID with an ABaseInfo and an int type value. The three-argument constructor stores
 * them, and the empty one leaves the references null and the type 0.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

//-------------------------------------------------------------------------------------------------
public final class AInfo implements Serializable
//-------------------------------------------------------------------------------------------------
{
   public AInfo()
   {
   }

   public AInfo(IGUID guid, ABaseInfo info, int shType)
   {
      m_Guid = guid;
      m_Info = info;
      m_shType = shType;
   }

   public IGUID m_Guid;
   public ABaseInfo m_Info;
   public int m_shType;
}//struct AInfo
