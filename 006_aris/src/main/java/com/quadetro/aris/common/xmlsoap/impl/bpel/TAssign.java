/*
 * Assign activity that owns an ordered list of copy elements. The list is exposed read-only, and
 * each copy is parented to this assign when added.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelAssign;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCopy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TAssign extends TActivity implements BpelAssign {
   TAssign(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
      super(runtimeEnvironment);
   }
   @Override
   public String __getType() {
      return "BpelAssign";
   }

   /**
    * Duplicates are allowed, and removeCopy takes out only the first equal entry before clearing
    * that copy's parent.
    */
   private final ArrayList m_copy = new ArrayList();

   public final List getCopy() {
      return Collections.unmodifiableList(m_copy);
   }

   public final void addCopy(BpelCopy copy) {
      m_copy.add(copy);
      ((TElement) copy).__setParent(this);
   }

   public final void removeCopy(BpelCopy copy) {
      m_copy.remove(copy);
      ((TElement) copy).__setParent(null);
   }

}
