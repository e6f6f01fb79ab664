/*
 * Defines a concrete query type that adds no fields of its own to AQuery, so all its state comes
 * from the AQuery and ABaseQuery constructors. duplicate builds a new instance under a GUID the
 * caller supplies. It passes the info, attribute type and output type arrays through
 * AHelper.arraycopy and copies the two item kind numbers directly.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.Serializable;

//-------------------------------------------------------------------------------------------------
public final class AGroupQuery extends AQuery implements Serializable
//-------------------------------------------------------------------------------------------------
{

   public AGroupQuery(){
      super();
   }

   public AGroupQuery(IGUID guidQuery,
                     ABaseInfo[] lstInfo,
                     int[] lstAttrTypeNums,
                     int[] lstOutputTypeNums,
                     int nDestItemKindNum,
                     int nSrcItemKindNum)
   {
      super(guidQuery,
            lstInfo,
            lstAttrTypeNums,
            lstOutputTypeNums,
            nDestItemKindNum,
            nSrcItemKindNum);
   }

   /**
    * Delegates entirely to AQuery, which assigns the source's attribute and output array
    * references, so element changes show in both objects.
    */
   public AGroupQuery(AGroupQuery object)
   {
      super(object);
   }

   public Object duplicate(IGUID newGUID)
   {
      return new AGroupQuery(newGUID,
                            AHelper.arraycopy(m_lstInfo),
                            AHelper.arraycopy(m_lstAttrTypeNums),
                            AHelper.arraycopy(m_lstOutputTypeNums),
                            m_nDestItemKindNum,
                            m_nSrcItemKindNum
                            );
   }


}//struct AGroupQuery
