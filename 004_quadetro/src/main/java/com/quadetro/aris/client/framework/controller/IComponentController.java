/*
 * Manages the container's client components and sub-components. It looks them up by id, by module
 * type and id, or by dockable container, and creates them from a type string. Creation may be
 * refused with ACompNotAllowedException or cancelled by the user with AUserCancelException. It
 * also drives the applications through the init, start, stop and destroy calls and controls each
 * component's visibility and foreground state.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.logic.ACompNotAllowedException;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;

public interface IComponentController extends IContainerController
{
  public IClientComponent[] getClientComponents();

  public IClientSubComponent[] getClientSubComponents();

  public IClientComponent getClientComponent(int id);

  public IClientComponent getClientComponent(AModuleType type, int id);

  public IClientSubComponent getClientSubComponent(int id);
  
  public IClientComponent getComponentForDockable(IDockableContainer dockable);

  // Generic component management.
  public IClientComponent addClientComponent(String type) throws ACompNotAllowedException, AUserCancelException;

  /**
   * Creates the sub-component under the given parent component.
   */
  public IClientSubComponent addClientSubComponent(String type, IClientComponent parent) throws ACompNotAllowedException,
      AUserCancelException;

  // Complex components operations.
  public void initApps() throws AUserCancelException;

  /**
   * Together with getComponentForDockable, this forms the lookup from a dockable container back to
   * its component.
   */
  public void setComponentForDockable(IDockableContainer dockable, IClientComponent component);
  
  public void startApps();

  public void stopApps();

  public void destroyApps();
  
  /**
   * The boolean is the visibility to apply.
   */
  public void setComponentVisible(IClientComponent component, boolean b);

  public void setComponentInForeground(IClientComponent component);
}
