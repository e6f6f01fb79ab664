/*
 * Defines an input/output query that adds one int connection type to the fields of AIOQuery. The
 * value constructor passes its first seven arguments to AIOQuery. duplicate rebuilds the query
 * under a new GUID, passing each array field through AHelper.arraycopy and copying the ints
 * directly.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.Serializable;

//-------------------------------------------------------------------------------------------------
public final class AModelQuery extends AIOQuery implements Serializable
//-------------------------------------------------------------------------------------------------
{

   public AModelQuery(){
      super();
   }

   //-------------------------------------------------------------------------------------------------
   public AModelQuery(IGUID guidQuery,
                      ABaseInfo[] lstInfo,
                      int[] lstAttrTypeNums,
                      int[] lstOutputTypeNums,
                      int   nDestItemKindNum,
                      int   nSrcItemKindNum,
                      int[] lstInputTypeNums,
                      int nConnectionType)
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
    * The superclass copy constructors assign array references from the source; only the connection
    * type is added here.
    */
   public AModelQuery(AModelQuery object)
   {
      super(object);
      m_nConnectionType = object.m_nConnectionType;
   }

   /**
    * The given GUID is passed as the new query's GUID and this instance is not modified. Because
    * the return type is Object, callers must cast the result to AModelQuery.
    */
   public Object duplicate(IGUID newGUID)
   {
      return new AModelQuery(newGUID,
                             AHelper.arraycopy(m_lstInfo),
                             AHelper.arraycopy(m_lstAttrTypeNums),
                             AHelper.arraycopy(m_lstOutputTypeNums),
                             m_nDestItemKindNum,
                             m_nSrcItemKindNum,
                             AHelper.arraycopy(m_lstInputTypeNums),
                             m_nConnectionType);
   }


   public int m_nConnectionType;
}//struct AModelQuery
