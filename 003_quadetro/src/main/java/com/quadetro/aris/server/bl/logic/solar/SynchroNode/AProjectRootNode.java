/*
 * Synchronizes the project root. transferData copies keywords and, for an ARIS root target, the
 * status description, child connections, source id and method configuration, then saves and frees
 * the transaction. transferAssignments copies master data, org units and roles, and reads the
 * system landscape when none is loaded yet. Both methods return at once during a consistency
 * check. The class extends ASynchroNode directly, so the transaction and documentation handling of
 * AAssignmentNode does not apply here.
 */
package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISRootNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IMasterDataNode;
import com.quadetro.aris.server.bl.logic.solar.IOrgUnitNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.IRoleNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectRootNode;
import com.quadetro.aris.server.bl.logic.solar.logic.ASystemLandscapeHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

public class AProjectRootNode extends ASynchroNode
{
	public AProjectRootNode(ISolarNode source, IProjectNode target, AState state)
	{
		super(source, target, state);
	}


	/**
	 * @see ASynchroNode#getChildType()
	 */
	@Override
	protected EnumSapType getChildType()
	{
		// With shortcut synchronization on, the root's child type is shortcut; otherwise it is
		// scenario.
		return getState().isSynchShortcuts()
									? EnumSapType.PROJECT_SHORTCUT
									: EnumSapType.PROJECT_SCENARIO;
	}


	/**
	 * @see ASynchroNode#transferData(ISolarNode, IProjectNode)
	 */
	@Override
	protected void transferData(ISolarNode source, IProjectNode target) throws ASolarException
	{
		// Returning here also skips saveChangesAndFreeTransaction at the end of the method.
		if (getState().getOptions().isConsistencyCheck()) return;

		if (getState().getOptions().getTransferOption().isKeyword())
		{
			target.setKeywords(((IProjectNode)source).getKeywords());
		}

		// This block casts the source to ASolarProjectNode or ASolarProjectRootNode, so an ARIS
		// root target pairs with a SOLAR source. Child connections are initialized in two cases:
		// in shortcut mode when the state allows connection parents for this target id, or outside
		// shortcut mode when not transferring to SOLAR and the root has no content yet. A root
		// that already has content is therefore left as it is.
		if (target instanceof AARISRootNode)
		{
			((AARISRootNode)target).setProjectStatusDescription(((ASolarProjectNode)source).getProjectStatusDescription());

			//erzeuge CXNs nur bei Projekt- oder Root-Verknüpfung
			if (getState().isSynchShortcuts() && getState().isCanCreateCxnParents(target.getId()))
			{
				((AARISRootNode)target).initChildCxns(((ASolarProjectRootNode)source).getChildCxns());
			}
			//erzeuge CXNs nur bei Download
			else if (!getState().isSynchShortcuts() && !getState().getOptions().getTransferOption().isToSolar()
										&& !((AARISRootNode)target).hasContent())
			{
				((AARISRootNode)target).initChildCxns(((ASolarProjectRootNode)source).getChildCxns());
			}

			((AARISRootNode)target).setSourceId(((ASolarProjectNode)source).getSourceId());

			// Only a project download sets the target's method configuration to the method
			// manager's current one.
			if( getState().getOptions().isProjectDownload() )
			{
			  //set method configuration same as solution -> eap selected
			  target.setMethodConfiguration(getState().getMethodManager().getCurrentConfiguration());
			}
		}
		// This runs for ARIS and non-ARIS targets alike, so every transfer outside a consistency
		// check ends by saving and freeing the transaction.
		saveChangesAndFreeTransaction();
	}


	/**
	 * @see ASynchroNode#transferAssignments(ISolarNode, IProjectNode)
	 */
	@Override
	void transferAssignments(ISolarNode source, IProjectNode target) throws ASolarException
	{
		// During a consistency check no master data, org units, landscape or roles are touched.
		if (getState().getOptions().isConsistencyCheck())
		{
			//no consistency check in projects available
			return;
		}

		// Master data is copied only when both sides implement IMasterDataNode; otherwise this
		// step is silently skipped.
		if (source instanceof IMasterDataNode && target instanceof IMasterDataNode)
		{
			Collection listMasterData = ((IMasterDataNode)source).getMasterData();
			((IMasterDataNode)target).setMasterData(listMasterData);
		}

		if (source instanceof IOrgUnitNode && target instanceof IMasterDataNode)
		{
			((IOrgUnitNode)target).setOrgUnits(((IOrgUnitNode)source).getOrgUnits());
		}

		// The landscape read and role copy apply only to an ARIS target.
		if (target instanceof AARISNode)
		{
			//only if no system landscape has been read before
			if (getState().getSystemOids().length == 0)
			{
				// If getSystemOids() returns an empty array, the landscape is read for the
				// target's oid. If one or more oids are already present, the read is skipped.
				ASystemLandscapeHelper.updateSystemlandscape(getState(), ((AARISNode)target).getOid());
			}
			// Either option is enough to copy roles. Both source and target are cast to IRoleNode.
			if (getState().getTransferOptions().isRoleSynchPool() || getState().getTransferOptions().isRoleDelete())
			{
				Collection listRoles = ((IRoleNode)source).getRoles();
				((IRoleNode)target).setRoles(listRoles);
			}
		}
	}
}
