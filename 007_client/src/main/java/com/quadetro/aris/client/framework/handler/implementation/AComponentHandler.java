/*
 * Drives the init, start, stop and destroy lifecycle of one client component by calling the same
 * step on each sub-component's component handler, in array order. Failures are logged per
 * sub-component so the others still run, with one exception in initApp.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.common.ADebug;

public class AComponentHandler
  extends AFrameworkHandler
  implements IComponentHandler
{
  public AComponentHandler(IClientComponent component)
  {
    super(component);
  }
  
  public void initApp()
    throws AUserCancelException
  {
    IClientSubComponent[] subComponents = getSubComponents();
    for (int i = 0; i < subComponents.length; i++) {
      try
      {
        // A sub-component without a component handler raises a NullPointerException here, which
        // the Exception clause logs.
        subComponents[i].getComponentHandler().initApp();
      }
      catch (AUserCancelException cancelException)
      {
        throw cancelException;
      }
      catch (Exception e)
      {
        ADebug.printStackTrace(e);
      }
    }
  }
  
  public void startApp()
  {
    IClientSubComponent[] subComponents = getSubComponents();
    for (int i = 0; i < subComponents.length; i++) {
      try
      {
        subComponents[i].getComponentHandler().startApp();
      }
      catch (Exception e)
      {
        ADebug.printStackTrace(e);
      }
    }
  }
  
  public void stopApp()
  {
    IClientSubComponent[] subComponents = getSubComponents();
    for (int i = 0; i < subComponents.length; i++) {
      try
      {
        subComponents[i].getComponentHandler().stopApp();
      }
      catch (Exception e)
      {
        ADebug.printStackTrace(e);
      }
    }
  }
  
  public void destroyApp()
  {
    IClientSubComponent[] subComponents = getSubComponents();
    for (int i = 0; i < subComponents.length; i++) {
      try
      {
        subComponents[i].getComponentHandler().destroyApp();
      }
      catch (Exception e)
      {
        ADebug.printStackTrace(e);
      }
    }
  }
}
