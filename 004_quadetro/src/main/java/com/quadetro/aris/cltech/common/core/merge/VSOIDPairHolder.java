/*
 * Mutable box holding one VSOIDPair in a public field, null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSOIDPairHolder implements Serializable, ICLObject {
   static final long serialVersionUID = 5258795731475001369L;
   public VSOIDPair value;

   public VSOIDPairHolder() {
   }

   public VSOIDPairHolder(VSOIDPair initial) {
      this.value = initial;
   }
}
