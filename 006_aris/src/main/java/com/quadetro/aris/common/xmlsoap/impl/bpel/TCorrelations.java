/*
 * Container that owns an ordered list of correlation elements. It exposes the list read-only and
 * passes each added correlation to __setParent with itself.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelation;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TCorrelations extends TExtensibleElements implements BpelCorrelations {
   TCorrelations(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
      super(runtimeEnvironment);
   }
   public String __getType() {
      return "BpelCorrelations";
   }

   private final ArrayList m_correlation = new ArrayList();

   public final List getCorrelation() {
      return Collections.unmodifiableList(m_correlation);
   }

   /**
    * Appends without a duplicate check. The argument must be a TElement or the cast throws after
    * the append.
    */
   public final void addCorrelation(BpelCorrelation correlation) {
      m_correlation.add(correlation);
      ((TElement) correlation).__setParent(this);
   }

   /**
    * Removes the first equal entry only, then clears the parent even if nothing was removed.
    */
   public final void removeCorrelation(BpelCorrelation correlation) {
      m_correlation.remove(correlation);
      ((TElement) correlation).__setParent(null);
   }

}
