/*
 * Fault handler container with an ordered list of catch elements and an optional catch-all. Every
 * child is parented to this container. Setting a new catch-all first detaches the previous one.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityOrCompensateContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCatch;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFaultHandlers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TFaultHandlers extends TExtensibleElements implements BpelFaultHandlers {
   TFaultHandlers(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
      super(runtimeEnvironment);
   }
   public String __getType() {
      return "BpelFaultHandlers";
   }

   /**
    * Catches keep insertion order and are handed out as a read-only view. Duplicates are stored as
    * separate entries.
    */
   private final ArrayList m_catch = new ArrayList();

   public final List getCatch() {
      return Collections.unmodifiableList(m_catch);
   }

   /**
    * The catch must be a TElement for the cast. It is appended before its parent is set.
    */
   public final void addCatch(BpelCatch catch_) {
      m_catch.add(catch_);
      ((TElement) catch_).__setParent(this);
   }

   /**
    * Removes the first equal catch, then clears its parent whether or not it was present.
    */
   public final void removeCatch(BpelCatch catch_) {
      m_catch.remove(catch_);
      ((TElement) catch_).__setParent(null);
   }

   private BpelActivityOrCompensateContainer m_catchAll;

   public final BpelActivityOrCompensateContainer getCatchAll() {
      return m_catchAll;
   }

   /**
    * Clears the parent of any previous catch-all before storing the new one and parenting it. This
    * keeps at most one catch-all linked here.
    */
   public final void setCatchAll(BpelActivityOrCompensateContainer catchAll) {
      if (m_catchAll != null) {
         ((TElement) m_catchAll).__setParent(null);
      }
      m_catchAll = catchAll;
      ((TElement) m_catchAll).__setParent(this);
   }

}
