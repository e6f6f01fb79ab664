/*
 * Serializable description of one group: its id, its parent group's id and its name, each set by
 * the full constructor and otherwise left null.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VGroupInfo implements Serializable, ICLObject {
   static final long serialVersionUID = -6339075114905437937L;
   public VSOID m_groupID;
   public VSOID m_parentGroupID;
   public String m_sName;

   public VGroupInfo() {
   }

   public VGroupInfo(VSOID groupID, VSOID parentGroupID, String name) {
      this.m_groupID = groupID;
      this.m_parentGroupID = parentGroupID;
      this.m_sName = name;
   }

   /**
    * Returns the constant type identifier for this record.
    */
   public String _getCLID() {
      return "IDL:merge/VGroupInfo:1.0";
   }
}
