/*
 * Stores the client component a handler belongs to and supplies that component's sub-components,
 * which the handlers in this package loop over to forward their calls.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.handler.IFrameworkHandler;
import com.quadetro.aris.client.framework.handler.ISubComponentHandler;

abstract class AFrameworkHandler
  implements IFrameworkHandler
{
  private final IClientComponent m_component;
  
  protected AFrameworkHandler(IClientComponent component)
  {
    m_component = component;
  }
  
  protected IClientComponent getClientComponent()
  {
    return m_component;
  }
  
  protected IClientSubComponent[] getSubComponents()
  {
    ISubComponentHandler subComponentHandler = getSubComponentHandler();
    // A component without a sub-component handler yields an empty array, so forwarding loops do
    // nothing. A null component throws here.
    return subComponentHandler != null ? subComponentHandler.getSubComponents() : new IClientSubComponent[0];
  }
  
  private ISubComponentHandler getSubComponentHandler()
  {
    IClientComponent component = getClientComponent();
    return component.getSubComponentHandler();
  }
}
