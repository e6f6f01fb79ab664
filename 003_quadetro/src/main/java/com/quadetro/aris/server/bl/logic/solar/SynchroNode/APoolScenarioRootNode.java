/*
 * Synchronizes the pool scenario root, whose child type is pool solution. After the inherited data
 * transfer it asks the state's strategy to update the ARIS system landscape for the target's
 * object id.
 */
package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

public final class APoolScenarioRootNode extends ASynchroNode 
{

	public APoolScenarioRootNode(ISolarNode source, IProjectNode target, AState state)
	{
		super(source, target, state);
	}

	/**
	 * @see ASynchroNode#getChildType()
	 */
	@Override
	protected EnumSapType getChildType()
	{
		return EnumSapType.POOL_SOLUTION;
	}

	/**
	 * @see ASynchroNode#transferData(ISolarNode, IProjectNode)
	 */
	@Override
	void transferData(ISolarNode source, IProjectNode target) throws ASolarException
	{
		// The target is cast to AARISNode afterwards to get its oid, so this path expects an
		// ARIS-side target.
		super.transferData(source, target);

		// Update the ARIS system landscape
		getState().getStrategy().updateSystemLanscape(getState(), ((AARISNode)target).getOid());
	}
}
