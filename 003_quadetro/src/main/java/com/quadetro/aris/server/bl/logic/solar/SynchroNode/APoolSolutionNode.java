/*
 * Synchronizes a pool solution, whose child type is pool scenario. transferData sets scope and,
 * for an ARIS target, the names, then delegates to the inherited transfer.
 */
package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISPoolSolutionNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarPoolSolutionNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

public final class APoolSolutionNode extends ASynchroNode 
{
	public APoolSolutionNode(ISolarNode source, IProjectNode target, AState state)
	{
		super(source, target, state);
	}
	
	/**
	 * @see ASynchroNode#getChildType()
	 */
	@Override
	protected EnumSapType getChildType()
	{
		return EnumSapType.POOL_SCENARIO;
	}

	/**
	 * @see ASynchroNode#transferData(ISolarNode, IProjectNode)
	 */
	@Override
	protected void transferData(ISolarNode source, IProjectNode target) throws ASolarException
	{
		// Scope is copied unconditionally here, whereas AProjectSynchroNode copies it only when
		// the structure-scope option is set.
		target.setScope(((IProjectNode)source).isScope());
		// Names go only to an ARIS target and are read from the source cast as
		// ASolarPoolSolutionNode.
		if (target instanceof AARISPoolSolutionNode)
		{								
			Collection names = ((ASolarPoolSolutionNode)source).getNames();
			((AARISPoolSolutionNode)target).setNames(names);
		}
		
		// The inherited transfer runs last, after scope and names are already set on the target.
		super.transferData(source, target);
	}
}
