/*
 * Defines an input/output query whose connection data is an int array of connection type numbers,
 * unlike the single int in AModelQuery and AObjToModelQuery. Construction runs through AIOQuery
 * and AQuery before storing that array. duplicate builds a new instance under a new GUID and
 * passes all five arrays, including the connection types, through AHelper.arraycopy.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.Serializable;

//-------------------------------------------------------------------------------------------------
public final class AObjToObjQuery extends AIOQuery implements Serializable
//-------------------------------------------------------------------------------------------------
{
   public AObjToObjQuery()
   {
      super();
   }

   //-------------------------------------------------------------------------------------------------
   public AObjToObjQuery(IGUID guidQuery,
                         ABaseInfo[] lstInfo,
                         int[] lstAttrTypeNums,
                         int[] lstOutputTypeNums,
                         int   nDestItemKindNum,
                         int   nSrcItemKindNum,
                         int[] lstInputTypeNums,
                         int[] lstCxnTypeNums)
   {
      super(guidQuery,
            lstInfo,
            lstAttrTypeNums,
            lstOutputTypeNums,
            nDestItemKindNum,
            nSrcItemKindNum,
            lstInputTypeNums);

      // Stored by reference; a null array is accepted.
      m_lstCxnTypeNums = lstCxnTypeNums;

   }

   public AObjToObjQuery(AObjToObjQuery object)
   {
      super(object);
      // Shares the source's connection type array, so element changes made through either object
      // affect both. duplicate instead passes the arrays through AHelper.arraycopy, but it also
      // changes the GUID.
      m_lstCxnTypeNums = object.m_lstCxnTypeNums;
   }

   public Object duplicate(IGUID newGUID)
   {
      return new AObjToObjQuery(newGUID,
                                AHelper.arraycopy(m_lstInfo),
                                AHelper.arraycopy(m_lstAttrTypeNums),
                                AHelper.arraycopy(m_lstOutputTypeNums),
                                m_nDestItemKindNum,
                                m_nSrcItemKindNum,
                                AHelper.arraycopy(m_lstInputTypeNums),
                                AHelper.arraycopy(m_lstCxnTypeNums));
   }


   public int[] m_lstCxnTypeNums;
}//struct AObjToObjQuery
