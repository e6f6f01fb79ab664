/*
 * Event handler container with two independent ordered lists, onAlarm and onMessage. Each list is
 * exposed read-only, and added entries are parented to this container.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEventHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnAlarm;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TEventHandlers extends TExtensibleElements implements BpelEventHandlers {
   TEventHandlers(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
      super(runtimeEnvironment);
   }
   public String __getType() {
      return "BpelEventHandlers";
   }

   /**
    * Alarm handlers in insertion order, with duplicates allowed. Every entry is passed to
    * __setParent with this container when added.
    */
   private final ArrayList m_onAlarm = new ArrayList();

   public final List getOnAlarm() {
      return Collections.unmodifiableList(m_onAlarm);
   }

   public final void addOnAlarm(BpelOnAlarm onAlarm) {
      m_onAlarm.add(onAlarm);
      ((TElement) onAlarm).__setParent(this);
   }

   /**
    * Removes the first equal alarm and clears its parent even when it was not found.
    */
   public final void removeOnAlarm(BpelOnAlarm onAlarm) {
      m_onAlarm.remove(onAlarm);
      ((TElement) onAlarm).__setParent(null);
   }

   /**
    * Message handlers are kept apart from alarms, so adding here never changes what getOnAlarm
    * returns.
    */
   private final ArrayList m_onMessage = new ArrayList();

   public final List getOnMessage() {
      return Collections.unmodifiableList(m_onMessage);
   }

   public final void addOnMessage(BpelOnMessage onMessage) {
      m_onMessage.add(onMessage);
      ((TElement) onMessage).__setParent(this);
   }

   /**
    * Only the first equal entry is removed. The parent is cleared regardless of whether the
    * handler was found.
    */
   public final void removeOnMessage(BpelOnMessage onMessage) {
      m_onMessage.remove(onMessage);
      ((TElement) onMessage).__setParent(null);
   }

}
