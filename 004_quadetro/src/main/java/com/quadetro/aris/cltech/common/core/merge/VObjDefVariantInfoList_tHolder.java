/*
 * Mutable box for a VObjDefVariantInfo array, the element type getVariantInfo returns, held in a
 * public field that starts null by default.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VObjDefVariantInfoList_tHolder implements Serializable, ICLObject {
   static final long serialVersionUID = -6637752881018665406L;
   public VObjDefVariantInfo[] value;

   public VObjDefVariantInfoList_tHolder() {
   }

   public VObjDefVariantInfoList_tHolder(VObjDefVariantInfo[] initial) {
      this.value = initial;
   }
}
