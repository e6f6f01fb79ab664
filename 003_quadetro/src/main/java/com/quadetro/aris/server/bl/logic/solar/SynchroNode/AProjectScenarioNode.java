/*
 * Synchronizes a project scenario. The child type depends on shortcut mode. transferAssignments
 * first runs the inherited role and transaction handling, then copies master data and org units
 * when both nodes support them. It does nothing at all for an untransferable SOLAR solution
 * target.
 */
package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IMasterDataNode;
import com.quadetro.aris.server.bl.logic.solar.IOrgUnitNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

public class AProjectScenarioNode extends AProjectSynchroNode
{
	public AProjectScenarioNode(ISolarNode source, IProjectNode target, AState state)
	{
		super(source, target, state);
	}

	/**
	 * @see ASynchroNode#getChildType()
	 */
	@Override
	protected EnumSapType getChildType()
	{
		// In shortcut mode the child type is shortcut; otherwise it is process.
		return getState().isSynchShortcuts() 
					? EnumSapType.PROJECT_SHORTCUT 
					: EnumSapType.PROJECT_PROCESS;
	}
	
	/**
	 * @see ASynchroNode#transferAssignments(ISolarNode, IProjectNode)
	 */
	@Override
	void transferAssignments(ISolarNode source, IProjectNode target) throws ASolarException
	{
	  //if it is a untransferable solution node, error message will be displayed by synchroAdapter
	  if(target instanceof ASolarProjectNode && ((ASolarProjectNode)target).isUntransferableSolutionNode())
	  {
	    // Returning before super means no roles, transactions, master data or org units are
	    // written to such a target.
	    return;
	  }
	  
		// The inherited step runs first, so master data and org units are written after roles and
		// transactions.
		super.transferAssignments(source,target);
		
		//write master data to target
		if (source instanceof IMasterDataNode && target instanceof IMasterDataNode)
		{			
			Collection listMasterData = ((IMasterDataNode)source).getMasterData();
			((IMasterDataNode)target).setMasterData(listMasterData);
		}
		
		if (source instanceof IOrgUnitNode && target instanceof IOrgUnitNode)
		{
			((IOrgUnitNode)target).setOrgUnits(((IOrgUnitNode)source).getOrgUnits());
		}
	}

}
