/*
 * Extends AQuery with an array of input type numbers and is the shared base of the query types
 * that also carry connection data. The value constructor and the copy constructor both run the
 * AQuery constructor first, then set m_lstInputTypeNums.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

//-------------------------------------------------------------------------------------------------
public abstract class AIOQuery extends AQuery implements Serializable
//-------------------------------------------------------------------------------------------------
{

   public AIOQuery()
   {
      super();
   }

   public AIOQuery(IGUID guidQuery,
                        ABaseInfo[] lstInfo,
                        int[] lstAttrTypeNums,
                        int[] lstOutputTypeNums,
                        int   nDestItemKindNum,
                        int   nSrcItemKindNum,
                        int[] lstInputTypeNums)
   {
      super(guidQuery,
            lstInfo,
            lstAttrTypeNums,
            lstOutputTypeNums,
            nDestItemKindNum,
            nSrcItemKindNum);
            m_lstInputTypeNums = lstInputTypeNums;
   }

   public AIOQuery(AIOQuery object)
   {
      super(object);
      // Assigns the source's array reference, so the copy and the original share one input type
      // array.
      m_lstInputTypeNums = object.m_lstInputTypeNums;
   }

   public int[] m_lstInputTypeNums;
}//struct AIOQuery
