/*
 * Correlation element that stores a correlation set name and an initiate flag. It has no child
 * elements, so there is no parent bookkeeping.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelation;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

class TCorrelation extends TExtensibleElements implements BpelCorrelation {
   TCorrelation(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
      super(runtimeEnvironment);
   }
   public String __getType() {
      return "BpelCorrelation";
   }

   private String m_set;

   public final String getSet() {
      return m_set;
   }

   public final void setSet(String set) {
      m_set = set;
   }

   /**
    * Starts as TBoolean.NO, so a correlation whose initiate flag is never set reads as NO.
    */
   private TBoolean m_initiate = TBoolean.NO;

   public final TBoolean getInitiate() {
      return m_initiate;
   }

   public final void setInitiate(TBoolean initiate) {
      m_initiate = initiate;
   }

}
