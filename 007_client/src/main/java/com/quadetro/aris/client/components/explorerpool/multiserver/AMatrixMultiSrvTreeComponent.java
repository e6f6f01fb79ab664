/*
 * Multi-server explorer tree for the matrix modeller module, made only of overrides that return
 * constants: the test identifier, profile type, module type and node kinds. All behaviour comes
 * from AMultiServerBaseTreeComponent.
 */
package com.quadetro.aris.client.components.explorerpool.multiserver;

import com.quadetro.aris.client.common.gui.testid.ACommonTreeID;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.testframework.TreeID;

public class AMatrixMultiSrvTreeComponent extends AMultiServerBaseTreeComponent
{

	/**
	 * Constructor
	 */
	public AMatrixMultiSrvTreeComponent( IClientContainer container, IClientComponent parent)
	{
		super( container, parent );
	}


	@Override
	public TreeID getTestID()
	{
		return ACommonTreeID.MATRIX_MULTI_SRV_TREE_ID;
	}

	/**
	 * {@inheritDoc}
	 * @see AMultiServerBaseTreeComponent#getNodeKindsForCommandController()
	 */
	@Override
	protected ANodeKind[] getNodeKindsForCommandController()
	{
		// Omits MODELSHORTCUT, which the designer tree lists, and SERVER, which the explorer tree
		// lists.
		return new ANodeKind[] { ANodeKind.DATABASE, ANodeKind.GROUP, ANodeKind.MODEL, ANodeKind.OBJDEF };
	}

	@Override
	protected AExplorerProfileType getProfileType()
	{
		// Because the base class compares this value with the profile's type, only MATRIX_MULTISRV
		// profiles get a node provider here, and its flag is false.
		return AExplorerProfileType.MATRIX_MULTISRV;
	}

	@Override
	protected AModuleType getModuleType()
	{
		return AModuleType.MATRIXMODELLER;
	}

}
