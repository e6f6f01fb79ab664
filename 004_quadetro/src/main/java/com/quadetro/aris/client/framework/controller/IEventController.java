package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;

public interface IEventController extends IContainerController
{
  /**
   * Send the client event from one component/tool to all others registered
   * for this type of event.
   * 
   * @param event
   *          ClientEvent containing the source component and event data.
   */
  public void sendEvent(IClientEvent event);
  
  /**
   * Send the vetoable client event from one component/tool to all others registered
   * for this type of event. This call can be canceled by any registered handler.
   * 
   * @param event
   *          VetoableClientEvent containing the source component and event data.
   */
  public boolean sendEvent(IVetoableClientEvent event);

  /**
   * Takes the int id of a component, the same type returned by IClientComponent.getComponentId.
   * Pair each suspend with activateComponentEventHandler.
   */
  public void suspendComponentEventHandler(int compId);

  public void activateComponentEventHandler(int compId);

  /**
   * Ends the controller; sending events after this call is outside its contract.
   */
  public void destroy();
}
