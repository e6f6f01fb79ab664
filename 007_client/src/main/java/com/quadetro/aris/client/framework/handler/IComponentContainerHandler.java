/*
 * Declares how a container tracks its focused and selected sub-components, lists the ones in the
 * foreground, tests membership and refreshes its children. Selection can be set either by
 * component or by index.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.framework.components.IClientSubComponent;

import java.util.List;

public abstract interface IComponentContainerHandler
  extends IFrameworkHandler
{
  public abstract IClientSubComponent getFocussedComponent();
  
  public abstract IClientSubComponent getSelectedComponent();
  
  public abstract List<IClientSubComponent> getSubComponentsInForeground();
  
  public abstract void setSelectedComponent(IClientSubComponent component);
  
  public abstract void setSelectedComponent(int index);
  
  public abstract boolean contains(IClientSubComponent component);
  
  public abstract void updateChildren();
}
