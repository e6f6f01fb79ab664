/*
 * Synchronizes a project shortcut. It has no child type and copies no assignments. Outside
 * consistency checks it transfers only the scope, when the structure-scope option is set, and the
 * sequence number, when the source supports one. It then saves and frees the transaction.
 */
package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

public final class AProjectShortcutNode extends AProjectSynchroNode
{
	public AProjectShortcutNode(ISolarNode source, IProjectNode target, AState state)
	{
		super(source, target, state);
	}

	/**
	 * @see ASynchroNode#getChildType()
	 */
	@Override
	protected EnumSapType getChildType()
	{
		// A null child type means a shortcut names no child type.
		return null;
	}


	/**
	 * @see ASynchroNode#transferAssignments(ISolarNode, IProjectNode)
	 */
	@Override
	void transferAssignments(ISolarNode source, IProjectNode target) throws ASolarException
	{
	}


	/**
	 * @see ASynchroNode#transferData(ISolarNode, IProjectNode)
	 */
	@Override
	protected void transferData(ISolarNode source, IProjectNode target) throws ASolarException
	{
		// This override never calls super, so the web links, keywords, component and ARIS
		// attributes handled by AProjectSynchroNode are not transferred for shortcuts.
		if (getState().getOptions().isConsistencyCheck()) return;

		if (getState().getTransferOptions().isStructureScope())
		{
			target.setScope(((IProjectNode)source).isScope());
		}
		
    // The sequence is copied directly. Unlike AProjectSynchroNode, there is no check of the
    // use-sequence option and no reduced-number path for ARIS sources.
    if (((IProjectNode)source).supportsSequence())
    {
      target.setSequenceNumber(((IProjectNode)source).getSequenceNumber());
    }
		// Skipped on the consistency-check return above, so saving happens only after a real
		// transfer.
		saveChangesAndFreeTransaction();
	}
}
