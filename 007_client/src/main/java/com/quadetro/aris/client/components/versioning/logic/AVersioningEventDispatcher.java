package com.quadetro.aris.client.components.versioning.logic;

import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * This dispatcher is used for globally dispatching client-events to all interested components. 
 * Interested components must implement the IEventHandler-Interface and register with this 
 * dispatcher.
 *
 */
public class AVersioningEventDispatcher
  implements IEventHandler
{
  /**
   * Holds the handlers in registration order, without nulls or duplicates. Events are delivered in
   * that order.
   */
  private final List<IEventHandler> m_eventHandlers;

  /**
   * Creates a new AVersioningEventDispatcher.
   */
  public AVersioningEventDispatcher()
  {
    this.m_eventHandlers = new ArrayList();
  }

  /**
   * Register an event handler for standard client events. If the event handler is null or already registered
   * this call will be ignored.
   * @param eventHandler Handler to register
   */
  public void addEventHandler(IEventHandler eventHandler) {
    // contains() compares with equals(), so a handler equal to one already registered is ignored
    // as well.
    if ((null != eventHandler) && (!this.m_eventHandlers.contains(eventHandler)))
      this.m_eventHandlers.add(eventHandler);
  }

  /**
   * Delegate the event to all registered event handler.
   * {@inheritDoc}
   */
  public void processEvent(IClientEvent event)
  {
    // An exception thrown by a handler propagates and skips the handlers after it. Registering a
    // handler from inside processEvent makes the iteration fail.
    for (IEventHandler handler : this.m_eventHandlers)
      handler.processEvent(event);
  }
}
