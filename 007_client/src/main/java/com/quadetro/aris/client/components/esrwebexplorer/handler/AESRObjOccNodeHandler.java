/*
 * Variant of the object-occurrence node handler that forwards its network, component and object to
 * AObjOccNodeHandler. It answers false to edit, copy, move, paste and delete.
 */
package com.quadetro.aris.client.components.esrwebexplorer.handler;

import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AObjOccNodeHandler;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

public class AESRObjOccNodeHandler extends AObjOccNodeHandler
{
	/**
	 * Unlike the definition and shortcut variants, this one takes no explorer profile, and it
	 * keeps no state of its own.
	 */
	public AESRObjOccNodeHandler(AExplorerNetwork network, AExplorerProviderComponent component, IExplorerObject object)
	{
		super(network, component, object);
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

  @Override
  public boolean canDelete()
  {
    return false;
  }

}
