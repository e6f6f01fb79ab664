/*
 * Multi-server explorer tree for the designer module that supplies the designer profile type,
 * module type, test identifier and command-controller node kinds, and inherits the rest of its
 * behaviour from the shared multi-server tree. Its one behavioural change is in gotoNode, where an
 * id that carries a shortcut id is replaced by that shortcut id before the base navigation runs.
 */
package com.quadetro.aris.client.components.explorerpool.multiserver;

import com.quadetro.aris.client.common.gui.testid.ACommonTreeID;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.testframework.TreeID;

public class ADesignerMultiSrvTreeComponent extends AMultiServerBaseTreeComponent
		implements IExplorerAccessHandler
{

	/**
	 * Constructor
	 */
	public ADesignerMultiSrvTreeComponent( IClientContainer container, IClientComponent parent)
	{
		super( container, parent );
	}


	@Override
	public TreeID getTestID()
	{
		return ACommonTreeID.DESIGNER_MULTI_SRV_TREE_ID;
	}

	@Override
	protected ANodeKind[] getNodeKindsForCommandController()
	{
		// Unlike the matrix tree's list, this one also contains MODELSHORTCUT.
		return new ANodeKind[] { ANodeKind.DATABASE, ANodeKind.GROUP, ANodeKind.MODEL,
				ANodeKind.MODELSHORTCUT, ANodeKind.OBJDEF };
	}

	@Override
	protected AExplorerProfileType getProfileType()
	{
		// The base class compares this value with the profile's type, and because it is
		// DESIGNER_MULTISRV the node provider gets a true flag.
		return AExplorerProfileType.DESIGNER_MULTISRV;
	}

	@Override
	protected AModuleType getModuleType()
	{
		return AModuleType.DESIGNER;
	}

	/**
	 * Navigates to the shortcut id if the given id has one
	 * 
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTree#gotoNode(com.quadetro.aris.client.framework.identification.INodeId,
	 *      boolean)
	 */
	@Override
	public boolean gotoNode( INodeId id, boolean selectNode )
	{

		if ( id instanceof IHasShortcutId )
		{
			// The parameter is reassigned, so super.gotoNode receives the shortcut id with
			// selectNode unchanged. Ids without a shortcut pass through as given.
			id = ( ( IHasShortcutId ) id ).getShortcutId();
		}
		return super.gotoNode( id, selectNode );
	}
}
