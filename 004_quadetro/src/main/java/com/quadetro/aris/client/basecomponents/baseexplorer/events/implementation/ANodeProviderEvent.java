/*
 * Holds an event type, an item kind and an optional filter for node-provider events, and exposes
 * them read-only through the INodeProviderEvent getters. No setters exist, so the values never
 * change after construction.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.logic.IItemKind;

public class ANodeProviderEvent implements INodeProviderEvent
{
   
   /**
    * Stays null when the two-argument constructor is used, so callers of getFilter must handle a
    * missing filter.
    */
   private IBaseFilter m_filter;
   private EventType m_eventType;
   private IItemKind m_itemKind;

   public ANodeProviderEvent( EventType eventType, IItemKind itemKind )
   {
      m_eventType = eventType;
      m_itemKind = itemKind;
   }

   public ANodeProviderEvent( EventType eventType, IItemKind itemKind, IBaseFilter filter )
   {
      // Chains to the two-argument constructor so the type and kind are assigned in one place
      // before the filter is added.
      this( eventType, itemKind );
      m_filter = filter;
   }

   public EventType getEventType()
   {
      return m_eventType;
   }

   public IItemKind getItemKind()
   {
      return m_itemKind;
   }

   public IBaseFilter getFilter()
   {
      return m_filter;
   }

}
