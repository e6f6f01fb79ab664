/*
 * Defines an input/output query that, like AModelQuery, adds a single int connection type to the
 * fields of AIOQuery. Its constructors set that int after the superclass chain has stored the
 * GUID, info list, type arrays and item kinds. duplicate returns a new instance under a given
 * GUID, with each array passed through AHelper.arraycopy.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.Serializable;

//-------------------------------------------------------------------------------------------------
public final class AObjToModelQuery extends AIOQuery implements Serializable
//-------------------------------------------------------------------------------------------------
{
   public AObjToModelQuery(){
      super();
   }

   public AObjToModelQuery(IGUID guidQuery,
                           ABaseInfo[] lstInfo,
                           int[] lstAttrTypeNums,
                           int[] lstOutputTypeNums,
                           int   nDestItemKindNum,
                           int   nSrcItemKindNum,
                           int[] lstInputTypeNums,
                           int   nConnectionType)
   {
      super(guidQuery,
            lstInfo,
            lstAttrTypeNums,
            lstOutputTypeNums,
            nDestItemKindNum,
            nSrcItemKindNum,
            lstInputTypeNums);

      m_nConnectionType = nConnectionType;
   }

   /**
    * The array fields inherited through AIOQuery and AQuery are shared with the source by
    * reference; only the int is a separate value.
    */
   public AObjToModelQuery(AObjToModelQuery object)
   {
      super(object);
      m_nConnectionType = object.m_nConnectionType;
   }

   /**
    * Leaves this query unchanged and returns Object, so callers must cast the result back to
    * AObjToModelQuery.
    */
   public Object duplicate(IGUID newGUID)
   {
      return new AObjToModelQuery(newGUID,
                                  AHelper.arraycopy(m_lstInfo),
                                  AHelper.arraycopy(m_lstAttrTypeNums),
                                  AHelper.arraycopy(m_lstOutputTypeNums),
                                  m_nDestItemKindNum,
                                  m_nSrcItemKindNum,
                                  AHelper.arraycopy(m_lstInputTypeNums),
                                  m_nConnectionType);
   }


   public int m_nConnectionType;
}//struct AObjToModelQuery
