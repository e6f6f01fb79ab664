/*
 * Operation handler that delegates to the express home component: execute runs a version check,
 * and getState hides the action unless the user configuration allows checks.
 */
package com.quadetro.aris.client.components.ExpressHome.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class AExpressCheckUpdateHandler implements IOperationHandler
{

  private AExpressHomeComponent m_component;

  public AExpressCheckUpdateHandler(AExpressHomeComponent component)
  {
    m_component = component;
  }

  @Override
  public void execute()
  {
    m_component.checkVersion(false);
  }

  @Override
  public AGuiActionState getState(IClientEvent event)
  {
    // Returns INVISIBLE rather than a disabled state, so the action disappears entirely when
    // checks are not allowed.
    return m_component.isCheckAllowedByUserCFG() ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
  }

  @Override
  public int[] getEventsForUpdate()
  {
    return new int[] { 6218 };
  }
  
}
