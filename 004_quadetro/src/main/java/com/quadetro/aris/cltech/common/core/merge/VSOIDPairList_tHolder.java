/*
 * Mutable box for a VSOIDPair array, the type GetMapping returns and createVariant takes, stored
 * in a public field that starts null.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSOIDPairList_tHolder implements Serializable, ICLObject {
   static final long serialVersionUID = -4519098376039888864L;
   public VSOIDPair[] value;

   public VSOIDPairList_tHolder() {
   }

   public VSOIDPairList_tHolder(VSOIDPair[] initial) {
      this.value = initial;
   }
}
