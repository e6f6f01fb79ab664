/*
 * Base for queries that carry, beyond the GUID and info list of ABaseQuery, attribute type
 * numbers, output type numbers and source and destination item kinds. Subclasses pass these up
 * through the six-argument constructor or the copy constructor.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

//-------------------------------------------------------------------------------------------------
public abstract class AQuery extends ABaseQuery implements Serializable
//-------------------------------------------------------------------------------------------------
{
   public AQuery()
   {
      super();
   }

   public AQuery(IGUID guidQuery,
                 ABaseInfo[] lstInfo,
                 int[] lstAttrTypeNums,
                 int[] lstOutputTypeNums,
                 int   nDestItemKindNum,
                 int   nSrcItemKindNum)
   {
      // ABaseQuery receives the GUID and info list first; the four fields here are stored by
      // reference without checks.
      super(guidQuery, lstInfo);
      m_lstAttrTypeNums = lstAttrTypeNums;
      m_lstOutputTypeNums = lstOutputTypeNums;
      m_nDestItemKindNum = nDestItemKindNum;
      m_nSrcItemKindNum = nSrcItemKindNum;
   }

   public AQuery(AQuery object)
   {
      super(object);
      // The array references come from the source, so the copy and the original share the
      // attribute and output type arrays.
      m_lstAttrTypeNums = object.m_lstAttrTypeNums;
      m_lstOutputTypeNums = object.m_lstOutputTypeNums;
      m_nDestItemKindNum = object.m_nDestItemKindNum;
      m_nSrcItemKindNum = object.m_nSrcItemKindNum;
   }

   public int   m_nSrcItemKindNum;
   public int   m_nDestItemKindNum;
   public int[] m_lstOutputTypeNums;
   public int[] m_lstAttrTypeNums;
}//struct AQuery
