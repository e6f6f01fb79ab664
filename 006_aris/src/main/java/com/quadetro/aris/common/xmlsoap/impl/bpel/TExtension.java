/*
 * Extension activity that nests an ordered list of activities and holds at most one compensation
 * handler, one fault handler container and one event handler container. Children are parented to
 * this extension. Each single-valued setter first detaches the previous child, so a replaced
 * handler is no longer linked here.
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

class TExtension extends TActivity implements BpelExtension {
   TExtension(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
      super(runtimeEnvironment);
   }
   @Override
   public String __getType() {
      return "BpelExtension";
   }

   /**
    * Nested activities keep insertion order and may repeat. getActivity returns a read-only view
    * of this list.
    */
   private final ArrayList m_activity = new ArrayList();

   public final List getActivity() {
      return Collections.unmodifiableList(m_activity);
   }

   /**
    * The activity must be a TElement, or the cast throws after the activity has already been
    * appended.
    */
   public final void addActivity(BpelActivity activity) {
      m_activity.add(activity);
      ((TElement) activity).__setParent(this);
   }

   public final void removeActivity(BpelActivity activity) {
      m_activity.remove(activity);
      ((TElement) activity).__setParent(null);
   }

   private BpelCompensationHandler m_compensationHandler;

   public final BpelCompensationHandler getCompensationHandler() {
      return m_compensationHandler;
   }

   /**
    * Before storing the new handler, clears the parent of the one it replaces. The order matters
    * because overwriting the field first would lose the old reference and leave it pointing here.
    */
   public final void setCompensationHandler(BpelCompensationHandler compensationHandler) {
      if (m_compensationHandler != null) {
         ((TElement) m_compensationHandler).__setParent(null);
      }
      m_compensationHandler = compensationHandler;
      ((TElement) m_compensationHandler).__setParent(this);
   }

   private BpelFaultHandlers m_faultHandlers;

   public final BpelFaultHandlers getFaultHandlers() {
      return m_faultHandlers;
   }

   /**
    * Follows the same detach-then-attach order as setCompensationHandler: the previous fault
    * handlers lose their parent before the new ones are stored and parented.
    */
   public final void setFaultHandlers(BpelFaultHandlers faultHandlers) {
      if (m_faultHandlers != null) {
         ((TElement) m_faultHandlers).__setParent(null);
      }
      m_faultHandlers = faultHandlers;
      ((TElement) m_faultHandlers).__setParent(this);
   }

   private BpelEventHandlers m_eventHandlers;

   public final BpelEventHandlers getEventHandlers() {
      return m_eventHandlers;
   }

   /**
    * Replaces the event handlers using the same sequence, so at most one event handler container
    * is linked to this extension at a time.
    */
   public final void setEventHandlers(BpelEventHandlers eventHandlers) {
      if (m_eventHandlers != null) {
         ((TElement) m_eventHandlers).__setParent(null);
      }
      m_eventHandlers = eventHandlers;
      ((TElement) m_eventHandlers).__setParent(this);
   }

}
