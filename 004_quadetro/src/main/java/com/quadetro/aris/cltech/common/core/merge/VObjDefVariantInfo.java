/*
 * Serializable per-object result of IMergeBI.getVariantInfo: the object definition id, its parent
 * group id, name, type number and how many variants it has.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VObjDefVariantInfo implements Serializable, ICLObject {
   static final long serialVersionUID = 5769278618303951291L;
   public VSOID m_objDefID;
   public VSOID m_parentGroupID;
   public String m_sName;
   public int m_nTypeNum;
   public int m_nNumberOfVariants;

   public VObjDefVariantInfo() {
   }

   /**
    * Stores each argument as given, so the two ids and the name may be null.
    */
   public VObjDefVariantInfo(VSOID objDefID, VSOID parentGroupID, String name, int typeNum, int numberOfVariants) {
      this.m_objDefID = objDefID;
      this.m_parentGroupID = parentGroupID;
      this.m_sName = name;
      this.m_nTypeNum = typeNum;
      this.m_nNumberOfVariants = numberOfVariants;
   }

   /**
    * Returns the constant type identifier for this record.
    */
   public String _getCLID() {
      return "IDL:merge/VObjDefVariantInfo:1.0";
   }
}
