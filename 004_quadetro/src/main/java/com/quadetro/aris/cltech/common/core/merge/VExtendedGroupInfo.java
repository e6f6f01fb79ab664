/*
 * Serializable group selection passed to the extended merge and variant calls: a list of group ids
 * plus a recursive flag.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExtendedGroupInfo implements Serializable, ICLObject {
   static final long serialVersionUID = 7226981893142524682L;
   public VSOID[] m_groupOIDs;
   public boolean m_bRecursive;

   public VExtendedGroupInfo() {
   }

   public VExtendedGroupInfo(VSOID[] groupOIDs, boolean recursive) {
      this.m_groupOIDs = groupOIDs;
      this.m_bRecursive = recursive;
   }

   /**
    * Returns the constant type identifier for this record.
    */
   public String _getCLID() {
      return "IDL:merge/VExtendedGroupInfo:1.0";
   }
}
