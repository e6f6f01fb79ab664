/*
 * Swing list-selection listener that passes each table selection change to the component's event
 * controller as a client event.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class BRDesignerTableSelectionListener implements ListSelectionListener
{
   private BRDesignerComponent mComponent;
   private IClientEvent mSelectionChangedEvent;

   public BRDesignerTableSelectionListener(BRDesignerComponent component)
   {
      this.mComponent = component;
      // Built once here and resent on every change, so all notifications share one event object.
      this.mSelectionChangedEvent = AClientEventFactory.createEvent(6218, component);
   }

   public void valueChanged(ListSelectionEvent e)
   {
      // Runs for every ListSelectionEvent, adjusting ones included, so one drag can send several
      // events.
      this.mComponent.getContainer().getEventController().sendEvent(this.mSelectionChangedEvent);
   }

}
