package com.quadetro.aris.client.components.businesspublisher.gui.util;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * this classes handles the browser for the explorers in the Define ModelSet container.
 */
public class AModelChooseBrowserControlHandler extends ABrowserControlHandler
{

	/**
	 * @param viewType
	 *            the browser view type
	 */
	public AModelChooseBrowserControlHandler(ABrowserViewType viewType)
	{
		super(viewType);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler#isLeaf(com.quadetro.aris.client.framework.identification.INodeId)
	 */
	public boolean isLeaf(INodeId nodeId)
	{
		// Only MODEL nodes are leaves; every other kind is treated as expandable, even when it has
		// no children.
		return nodeId.getKind() == ANodeKind.MODEL;
	}

	public AExplorerSelectionMode getSelectionMode()
	{
		// Allows several nodes in the explorer to be selected at once.
		return AExplorerSelectionMode.MULTI;
	}

}
