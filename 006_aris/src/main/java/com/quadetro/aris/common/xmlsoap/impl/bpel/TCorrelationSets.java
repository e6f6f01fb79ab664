/*
 * Container that owns an ordered list of correlation sets. It hands out a read-only view and
 * passes each added set to __setParent with itself.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSet;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TCorrelationSets extends TExtensibleElements implements BpelCorrelationSets {
   TCorrelationSets(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
      super(runtimeEnvironment);
   }
   public String __getType() {
      return "BpelCorrelationSets";
   }

   private final ArrayList m_correlationSet = new ArrayList();

   public final List getCorrelationSet() {
      return Collections.unmodifiableList(m_correlationSet);
   }

   /**
    * The set must be a TElement for the cast. It is appended even if already present, so adding it
    * twice yields two entries.
    */
   public final void addCorrelationSet(BpelCorrelationSet correlationSet) {
      m_correlationSet.add(correlationSet);
      ((TElement) correlationSet).__setParent(this);
   }

   /**
    * Only the first equal entry is removed, and the set's parent is cleared whether or not it was
    * found.
    */
   public final void removeCorrelationSet(BpelCorrelationSet correlationSet) {
      m_correlationSet.remove(correlationSet);
      ((TElement) correlationSet).__setParent(null);
   }

}
