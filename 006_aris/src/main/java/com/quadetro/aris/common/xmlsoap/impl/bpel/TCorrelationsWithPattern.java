/*
 * Container for correlations that carry a pattern. It keeps them in insertion order, exposes them
 * read-only and parents each one to itself when added.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationWithPattern;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationsWithPattern;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TCorrelationsWithPattern extends TExtensibleElements implements BpelCorrelationsWithPattern {
   TCorrelationsWithPattern(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
      super(runtimeEnvironment);
   }
   public String __getType() {
      return "BpelCorrelationsWithPattern";
   }

   private final ArrayList m_correlation = new ArrayList();

   public final List getCorrelation() {
      return Collections.unmodifiableList(m_correlation);
   }

   /**
    * Accepts only BpelCorrelationWithPattern, which must also be a TElement for the cast. Adding
    * the same correlation twice stores it twice.
    */
   public final void addCorrelation(BpelCorrelationWithPattern correlation) {
      m_correlation.add(correlation);
      ((TElement) correlation).__setParent(this);
   }

   /**
    * ArrayList.remove takes out the first equal entry, and the parent is cleared whether or not
    * the correlation was present.
    */
   public final void removeCorrelation(BpelCorrelationWithPattern correlation) {
      m_correlation.remove(correlation);
      ((TElement) correlation).__setParent(null);
   }

}
