/*
 * Synchronizes a pool scenario between source and target. The child type depends on whether the
 * source is a grouping scenario. transferData copies component, name and scope, plus start
 * releases and names for an ARIS target, unless scenario update is switched on. The repository
 * write then runs in both cases.
 */
package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISPoolScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarPoolScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

public final class APoolScenarioNode extends ASynchroNode
{
	public APoolScenarioNode(ISolarNode source, IProjectNode target, AState state)
	{
		super(source, target, state);
	}

	/**
	 * @see ASynchroNode#getChildType()
	 */
	@Override
	protected EnumSapType getChildType()
	{
		// Only a source that is an ASolarPoolScenarioNode flagged as a group yields nested pool
		// scenarios; any other source falls through to REPOSITORY_PROCESS.
		if (getNodeSource() instanceof ASolarPoolScenarioNode && 
								((ASolarPoolScenarioNode)getNodeSource()).isGroup())
		{
			return EnumSapType.POOL_SCENARIO;
		}
		else
		{
			return EnumSapType.REPOSITORY_PROCESS;
		}
	}

	/**
	 * @see ASynchroNode#transferData(ISolarNode, IProjectNode)
	 */
	@Override
	protected void transferData(ISolarNode source, IProjectNode target) throws ASolarException
	{
		// With scenario update on, all attribute copying is skipped, but the repository write
		// below still happens.
		if(!getState().getOptions().isScenarioUpdate())
		{
			target.setComponent(((IProjectNode)source).getComponent());
			target.setName(source.getName());
			target.setScope(((IProjectNode)source).isScope());
			
			// Inside this branch the source is cast to ASolarPoolScenarioNode, so an ARIS pool
			// scenario target has to be paired with a SOLAR pool scenario source.
			if(target instanceof AARISPoolScenarioNode)
			{
				Collection startReleases = ((ASolarPoolScenarioNode) source).getStartReleases();	
				((AARISPoolScenarioNode)target).setStartReleases(startReleases);
										
				Collection names = ((ASolarPoolScenarioNode)source).getNames();
				((AARISPoolScenarioNode)target).setNames(names);
			}			
		}
		// super.transferData is never called, so this override alone decides what reaches the
		// target.
		target.writeChangesToRepository();
	}
}
