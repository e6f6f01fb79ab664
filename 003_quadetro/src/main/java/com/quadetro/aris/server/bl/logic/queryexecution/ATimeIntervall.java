/*
 * Immutable pair of start and end timestamps; the constructor stores both as given, without
 * checking their order or null.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.ATimeStamp;

public final class ATimeIntervall
{
   private ATimeStamp m_StartDate;
   private ATimeStamp m_EndDate;

   public ATimeIntervall(ATimeStamp startDate, ATimeStamp endDate)
   {
      m_EndDate = endDate;
      m_StartDate = startDate;
   }

   public ATimeStamp getEndDate()
   {
      return m_EndDate;
   }

   public ATimeStamp getStartDate()
   {
      return m_StartDate;
   }
}
