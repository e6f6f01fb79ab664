/*
 * Holds an ordered list of catch clauses plus one optional catch-all container. Each child's
 * parent is set to this object while it is attached and reset to null when it is removed or
 * replaced.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityOrCompensateContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCatch;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFaultHandlers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TFaultHandlers extends TExtensibleElements implements BpelFaultHandlers
{
   private final ArrayList m_catch = new ArrayList();
   private BpelActivityOrCompensateContainer m_catchAll;

   TFaultHandlers(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
   {
      super(runtimeEnvironment);
   }
   
   @Override
   public String __getType()
   {
      return "BpelFaultHandlers";
   }

   public final List getCatch()
   {
      return Collections.unmodifiableList(m_catch);
   }
   
   /**
    * Catches keep insertion order and duplicates are allowed; the read-only view from getCatch
    * shows later additions.
    */
   public final void addCatch(BpelCatch catch_)
   {
      m_catch.add(catch_);
      ((TElement)catch_).__setParent(this);
   }
   
   public final void removeCatch(BpelCatch catch_)
   {
      m_catch.remove(catch_);
      ((TElement)catch_).__setParent(null);
   }
   
   public final BpelActivityOrCompensateContainer getCatchAll()
   {
      return m_catchAll;
   }

   /**
    * Detaches any previous catch-all before attaching the new one; the argument must be non-null
    * because its parent is set without a check.
    */
   public final void setCatchAll(BpelActivityOrCompensateContainer catchAll)
   {
      if (this.m_catchAll!=null)
      {
         ((TElement)this.m_catchAll).__setParent(null);
      }
      this.m_catchAll = catchAll;
      ((TElement)this.m_catchAll).__setParent(this);
   }

}
