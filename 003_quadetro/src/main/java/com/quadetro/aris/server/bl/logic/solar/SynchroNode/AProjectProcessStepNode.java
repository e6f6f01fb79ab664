/*
 * Synchronizes a project process step, taking every transfer step from AProjectSynchroNode and
 * naming no child type.
 */
package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;

public class AProjectProcessStepNode extends AProjectSynchroNode
{
	public AProjectProcessStepNode(ISolarNode source, IProjectNode target, AState state)
	{
		super(source, target, state);
	}


	/**
	 * @see ASynchroNode#getChildType()
	 */
	@Override
	protected EnumSapType getChildType()
	{
		// Returning null means this node names no child type at all.
		return null;
	}
}
