/*
 * Holds two independent, ordered lists of event-handler children, alarms and messages. Each
 * child's parent points at this object while it is in a list and is set to null once it is
 * removed.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEventHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnAlarm;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TEventHandlers extends TExtensibleElements implements BpelEventHandlers
{
   private final ArrayList m_onAlarm = new ArrayList();
   private final ArrayList m_onMessage = new ArrayList();

   TEventHandlers(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
   {
      super(runtimeEnvironment);
   }
   
   @Override
   public String __getType()
   {
      return "BpelEventHandlers";
   }

   /**
    * Returns a read-only live view, so every change must go through the add and remove methods,
    * which also keep the parent link in step.
    */
   public final List getOnAlarm()
   {
      return Collections.unmodifiableList(m_onAlarm);
   }
   
   /**
    * Duplicates are allowed and order is insertion order; the argument must be a TElement, as the
    * cast requires.
    */
   public final void addOnAlarm(BpelOnAlarm onAlarm)
   {
      m_onAlarm.add(onAlarm);
      ((TElement)onAlarm).__setParent(this);
   }
   
   /**
    * Removes only the first equal entry, so a duplicate stays listed, and the parent is cleared
    * even when the object was not in the list.
    */
   public final void removeOnAlarm(BpelOnAlarm onAlarm)
   {
      m_onAlarm.remove(onAlarm);
      ((TElement)onAlarm).__setParent(null);
   }
   
   public final List getOnMessage()
   {
      return Collections.unmodifiableList(m_onMessage);
   }
   
   public final void addOnMessage(BpelOnMessage onMessage)
   {
      m_onMessage.add(onMessage);
      ((TElement)onMessage).__setParent(this);
   }
   
   public final void removeOnMessage(BpelOnMessage onMessage)
   {
      m_onMessage.remove(onMessage);
      ((TElement)onMessage).__setParent(null);
   }

}
