package com.quadetro.aris.client.components.esrwebexplorer.handler;

import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AModelNodeHandler;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

/**
 * Model node from an ESR server. Edit, copy, move and paste are refused; every other
 * capability follows the base handler.
 */
public class AESRModelNodeHandler extends AModelNodeHandler
{
	public AESRModelNodeHandler(AExplorerNetwork network, AExplorerProviderComponent component, IExplorerObject object, AExplorerProfileType explorerProfile)
	{
		super(network, component, object, explorerProfile);
	}

  @Override
  public boolean canEdit()
  {
    return false;
  }

  @Override
  public boolean canCopy()
  {
    return false;
  }

  @Override
  public boolean canMove()
  {
    return false;
  }

  @Override
  public boolean canPaste()
  {
    return false;
  }

}
