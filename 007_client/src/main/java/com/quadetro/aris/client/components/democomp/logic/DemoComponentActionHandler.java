/*
 * Opens the demo element selection dialog when the operation runs, and reports the operation as
 * active for every event.
 */
package com.quadetro.aris.client.components.democomp.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.democomp.IDemoLogger;
import com.quadetro.aris.client.components.democomp.gui.SelectDemoElementDialog;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.utils.resource.IResourceBundle;

public class DemoComponentActionHandler implements IOperationHandler, IDemoLogger
{
  private IResourceBundle m_bundle;
  private IClientContainer m_container;
  
  public DemoComponentActionHandler(IClientContainer container, IResourceBundle bundle)
  {
    m_container = container; 
    m_bundle = bundle;
  }
  public void execute()
  {
    // A new dialog is built on each execution from the container and bundle given at construction.
    SelectDemoElementDialog dialog = new SelectDemoElementDialog(m_bundle, m_container);
    dialog.show();
  }

  public int[] getEventsForUpdate()
  {
    // Lists the event ids on which the operation's state is refreshed. The values are passed
    // through as given.
    return new int[] { 3000, 6222 };
  }

  public AGuiActionState getState(IClientEvent event)
  {
    // The event is ignored, so the operation is never disabled.
    return AGuiActionState.ACTIVE;
  }
}
