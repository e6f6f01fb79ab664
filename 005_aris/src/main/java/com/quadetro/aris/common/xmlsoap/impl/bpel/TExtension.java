/*
 * Models an activity that owns an ordered list of child activities plus at most one compensation
 * handler, one fault-handlers element and one event-handlers element. Every add or set records
 * this object as the child's parent. Every remove or replacement resets the outgoing child's
 * parent to null, so the tree links stay consistent in both directions.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensationHandler;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEventHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelExtension;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFaultHandlers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TExtension extends TActivity implements BpelExtension
{
   /**
    * Duplicates are allowed; removeActivity drops only the first equal entry and clears that
    * object's parent.
    */
   private final ArrayList m_activity = new ArrayList();
   private BpelCompensationHandler m_compensationHandler;
   private BpelFaultHandlers m_faultHandlers;
   private BpelEventHandlers m_eventHandlers;

   TExtension(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
   {
      super(runtimeEnvironment);
   }
   
   @Override
   public String __getType()
   {
      return "BpelExtension";
   }

   public final List getActivity()
   {
      return Collections.unmodifiableList(m_activity);
   }
   
   public final void addActivity(BpelActivity activity)
   {
      m_activity.add(activity);
      ((TElement)activity).__setParent(this);
   }
   
   public final void removeActivity(BpelActivity activity)
   {
      m_activity.remove(activity);
      ((TElement)activity).__setParent(null);
   }
   
   public final BpelCompensationHandler getCompensationHandler()
   {
      return m_compensationHandler;
   }

   /**
    * The old handler is detached before the new one is stored. Setting the same object again
    * detaches it and then reattaches it, leaving its parent at this object. The argument must be
    * non-null, since its parent is set without a check.
    */
   public final void setCompensationHandler(BpelCompensationHandler compensationHandler)
   {
      if (this.m_compensationHandler!=null)
      {
         ((TElement)this.m_compensationHandler).__setParent(null);
      }
      this.m_compensationHandler = compensationHandler;
      ((TElement)this.m_compensationHandler).__setParent(this);
   }
   
   public final BpelFaultHandlers getFaultHandlers()
   {
      return m_faultHandlers;
   }

   /**
    * Follows the same detach-then-attach order as setCompensationHandler.
    */
   public final void setFaultHandlers(BpelFaultHandlers faultHandlers)
   {
      if (this.m_faultHandlers!=null)
      {
         ((TElement)this.m_faultHandlers).__setParent(null);
      }
      this.m_faultHandlers = faultHandlers;
      ((TElement)this.m_faultHandlers).__setParent(this);
   }
   
   public final BpelEventHandlers getEventHandlers()
   {
      return m_eventHandlers;
   }

   /**
    * Follows the same detach-then-attach order and the same non-null requirement as the other
    * setters here.
    */
   public final void setEventHandlers(BpelEventHandlers eventHandlers)
   {
      if (this.m_eventHandlers!=null)
      {
         ((TElement)this.m_eventHandlers).__setParent(null);
      }
      this.m_eventHandlers = eventHandlers;
      ((TElement)this.m_eventHandlers).__setParent(this);
   }

}
