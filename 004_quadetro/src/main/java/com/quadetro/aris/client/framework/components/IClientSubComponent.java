/*
 * A client component that also keeps a settable reference to its parent component.
 */
package com.quadetro.aris.client.framework.components;

public interface IClientSubComponent extends IClientComponent
{
  public IClientComponent getParentComponent();
  
  public void setParentComponent(IClientComponent parent);
}
