/*
 * Serializable transfer object carrying a long database session id, an array of selected VSOIDs
 * and one target group VSOID in public, mutable fields; VCopyInfoConvertor maps it to and from the
 * core VCopyInfo.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCopyInfo
   implements Serializable, ITLObject
{
   static final long serialVersionUID = -1857278679765057851L;

   public long m_DbSessionId;
   public VSOID[] m_selectedOIDs;
   public VSOID m_targetGroupOID;

   /**
    * Default constructor.
    */
   public VCopyInfo()
   {
   }

   /**
    * Constructor initializing all members.
    */
   public VCopyInfo(long m_DbSessionId, VSOID[] m_selectedOIDs, VSOID m_targetGroupOID)
   {
      this.m_DbSessionId = m_DbSessionId;
      this.m_selectedOIDs = m_selectedOIDs;
      this.m_targetGroupOID = m_targetGroupOID;
   }

}
