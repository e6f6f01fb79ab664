/*
 * Mutable box for a VGroupInfo array, the type IMergeBI.getVariantInfo takes as its group list
 * parameter; the field starts null by default.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VGroupInfoList_tHolder implements Serializable, ICLObject {
   static final long serialVersionUID = 5592069930228346353L;
   public VGroupInfo[] value;

   public VGroupInfoList_tHolder() {
   }

   public VGroupInfoList_tHolder(VGroupInfo[] initial) {
      this.value = initial;
   }
}
