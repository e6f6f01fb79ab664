/*
 * Mutable box for one VMergeImportOptions reference in a public field; the no-argument constructor
 * leaves it null until assigned.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMergeImportOptionsHolder implements Serializable, ICLObject {
   static final long serialVersionUID = -7992373385258612839L;
   public VMergeImportOptions value;

   public VMergeImportOptionsHolder() {
   }

   public VMergeImportOptionsHolder(VMergeImportOptions initial) {
      this.value = initial;
   }
}
