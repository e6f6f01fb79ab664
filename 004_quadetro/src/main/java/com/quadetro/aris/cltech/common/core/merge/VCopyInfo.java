/*
 * Serializable parameter record for the copy, variant and master calls: a database session id, the
 * selected object ids and the target group id.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCopyInfo implements Serializable, ICLObject {
   static final long serialVersionUID = -2186632155367478352L;
   public long m_DbSessionId;
   public VSOID[] m_selectedOIDs;
   public VSOID m_targetGroupOID;

   public VCopyInfo() {
   }

   public VCopyInfo(long dbSessionId, VSOID[] selectedOIDs, VSOID targetGroupOID) {
      this.m_DbSessionId = dbSessionId;
      this.m_selectedOIDs = selectedOIDs;
      this.m_targetGroupOID = targetGroupOID;
   }

   /**
    * Returns a fixed type identifier string for this record.
    */
   public String _getCLID() {
      return "IDL:merge/VCopyInfo:1.0";
   }
}
