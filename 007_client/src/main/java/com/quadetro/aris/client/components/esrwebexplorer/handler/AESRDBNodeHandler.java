package com.quadetro.aris.client.components.esrwebexplorer.handler;

import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.handler.ADBNodeHandler;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

/**
 * Database node from an ESR server. Edit, copy, move and paste are refused; every other
 * capability follows the base handler.
 */
public class AESRDBNodeHandler extends ADBNodeHandler
{
	public AESRDBNodeHandler(AExplorerProviderComponent component, IExplorerObject object)
	{
		super(component, object);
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
