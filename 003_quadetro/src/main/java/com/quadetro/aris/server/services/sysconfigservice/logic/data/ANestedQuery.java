/*
 * Defines a query that combines two other queries, referenced only by their GUIDs, on top of the
 * GUID and info list from ABaseQuery.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.Serializable;

//-------------------------------------------------------------------------------------------------
public final class ANestedQuery extends ABaseQuery implements Serializable
//-------------------------------------------------------------------------------------------------
{
   public ANestedQuery()
   {
   }

   public ANestedQuery(IGUID guidQuery,
                         ABaseInfo[] lstInfo,
                         IGUID guidFirstQuery,
                         IGUID guidSecondQuery)
   {
      super(guidQuery, lstInfo);
      m_guidFirstQuery = guidFirstQuery;
      m_guidSecondQuery = guidSecondQuery;
   }

   public ANestedQuery(ANestedQuery obj)
   {
      super(obj);
      m_guidFirstQuery = obj.m_guidFirstQuery;
      m_guidSecondQuery = obj.m_guidSecondQuery;
   }

   /**
    * The copy keeps the same two child GUIDs, so it still refers to the original step queries
    * rather than to duplicates of them.
    */
   public Object duplicate(IGUID newGUID)
   {
      return new ANestedQuery(newGUID, AHelper.arraycopy(m_lstInfo), m_guidFirstQuery, m_guidSecondQuery);
   }

   /**
    * Returns true when the given GUID equals either child GUID. A null argument throws
    * NullPointerException because equals is called on it.
    */
   public boolean isNestFatherOf(IGUID guidStepQuery)
   {
      return guidStepQuery.equals(m_guidFirstQuery) || guidStepQuery.equals(m_guidSecondQuery);
   }

   public IGUID m_guidFirstQuery;
   public IGUID m_guidSecondQuery;
}//struct ANestedQuery
