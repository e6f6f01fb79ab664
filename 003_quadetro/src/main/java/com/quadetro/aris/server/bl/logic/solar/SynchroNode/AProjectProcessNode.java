/*
 * Synchronizes a project process. It adds only the child-type choice on top of the data and
 * assignment transfer inherited from AProjectSynchroNode.
 */
package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;

public final class AProjectProcessNode extends AProjectSynchroNode
{
	public AProjectProcessNode(ISolarNode source, IProjectNode target, AState state)
	{
		super(source, target, state);
	}

	/**
	 * @see ASynchroNode#getChildType()
	 */
	@Override
	protected EnumSapType getChildType()
	{
		// In shortcut synchronization the child type is shortcut; otherwise it is process step.
		return getState().isSynchShortcuts()
		? EnumSapType.PROJECT_SHORTCUT
		: EnumSapType.PROJECT_PROCESS_STEP;
	}
}
