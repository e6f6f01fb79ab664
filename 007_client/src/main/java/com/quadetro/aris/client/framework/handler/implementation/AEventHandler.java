/*
 * Broadcasts each client event for one client component to the event handler of every
 * sub-component, in array order, skipping sub-components that have none.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.common.ADebug;

public class AEventHandler
  extends AFrameworkHandler
  implements IEventHandler
{
  public AEventHandler(IClientComponent component)
  {
    super(component);
  }
  
  public void processEvent(IClientEvent event)
  {
    IClientSubComponent[] subComponents = getSubComponents();
    for (int i = 0; i < subComponents.length; i++) {
      try
      {
        IEventHandler eventHandler = subComponents[i].getEventHandler();
        if (eventHandler != null) {
          eventHandler.processEvent(event);
        }
      }
      catch (Exception e)
      {
        // An exception from one sub-component is logged and does not stop delivery to the ones
        // after it.
        ADebug.printStackTrace(e);
      }
    }
  }
}
