/*
 * Registers Swing controls with their owning client component for drag and drop, unregisters them
 * by control, and is told whether a drop succeeded.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.framework.components.IClientComponent;

import javax.swing.JComponent;

public interface IDragDropController extends IContainerController
{
  public void registerComponent(IClientComponent component, JComponent control);
  
  public void unregisterComponent(JComponent control);
  
  public void dropCompleted(boolean successful);

}
