/*
 * Meets the IGuiAccessHandler contract for the simulation model component without adding anything:
 * the constructor ignores its argument, and both callbacks are empty, so no menu, toolbar or popup
 * entries come from here.
 */
package com.quadetro.aris.client.components.simulation.model.logic.handlers;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.components.simulation.model.ISimModelComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

public class ASimModelGuiAccessHandler implements IGuiAccessHandler
  {

    public ASimModelGuiAccessHandler(ISimModelComponent component)
      {
      }

    @Override
    public void createGuiBarAccess(IGuiBarAccess menuAccess, IGuiBarAccess toolbarAccess)
      {
      }

    @Override
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
      {
      }


  }
