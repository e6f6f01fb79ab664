/*
 * Minimal client adaption that leaves the lock panel empty and reports that tabbed panes need no
 * extra mouse handler, so no lock details are shown in this context.
 */
package com.quadetro.aris.client.components.plugins;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

public class AExpressDesignerContextPlugin implements IClientAdaption
{
	/**
	 * Adds nothing, so the panel passed in stays unchanged.
	 */
	@Override
	public void fillLockPanel(ALayoutablePanel panelOwnerLockedByModelsPanel, INodeId p_nodeId,
			IResourceBundle p_bundle, IClientComponent p_component)
	{
	}

	@Override
	public boolean mustAddMouseHandlerToTabbedPanes()
	{
		return false;
	}
}
