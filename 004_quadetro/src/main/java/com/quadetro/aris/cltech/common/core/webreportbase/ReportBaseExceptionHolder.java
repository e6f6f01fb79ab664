/*
 * Holds a ReportBaseException reference in a public field, so a callee can place an exception
 * there for the caller to inspect afterwards.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ReportBaseExceptionHolder implements Serializable, ICLObject {
   public ReportBaseException value;
   static final long serialVersionUID = -9006305964106774992L;

   public ReportBaseExceptionHolder() {
   }
   
   public ReportBaseExceptionHolder(ReportBaseException value) {
      this.value = value;
   }
}
