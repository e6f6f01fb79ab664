package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISRepositoryProcessStepNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IAssignmentNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

/** Synchronizes the data of a repository process step
 */
public final class ARepositoryProcessStepNode extends AAssignmentNode
{
	
	/**
	 * @param solar			The proxy node for the process step
	 * @param aris			The repository process step
	 * @param state         holds all the state needed for synchronization
	 */
	public ARepositoryProcessStepNode(ISolarNode solar, IProjectNode aris, AState state)
	{
		super(solar, aris, state);
	}

	/**
	 * Process steps are leaves, so there is no child type to synchronize.
	 */
	protected EnumSapType getChildType()
	{
		return null;
	}

	void transferData(ISolarNode solar, IProjectNode aris) throws ASolarException
	{
    	// A language update resets name, enterprise area, original name, context, component and
    	// transactions, then saves. Unlike the process node, no application systems are
    	// translated. Other modes delegate to the base transfer.
    	if(getState().getOptions().isLanguageUpdate())
    	{
    		// reset attributes for the language update
            aris.setName(solar.getName());
            ((AARISRepositoryProcessStepNode) aris).setEnterpriseArea();
            ((AARISRepositoryProcessStepNode) aris).setOriginalName(solar.getName());
            aris.setContext(getState().getContext().getContextAsString ());
            // The solar node is cast to IProjectNode here, so it must implement that interface as
            // well.
            aris.setComponent(((IProjectNode) solar).getComponent ());
            
            ((AARISRepositoryProcessStepNode) aris).translateTransactions(((IAssignmentNode)solar).getTransactions());
            
            saveChangesAndFreeTransaction();
    	}
    	else
    	{
    		super.transferData(solar, aris);
    	}
	}

    void transferAssignments(ISolarNode solar, IProjectNode aris) throws ASolarException
    {
    	// In fast track mode assignments are skipped entirely.
    	if(!AState.isFastTrackMode ())
    		super.transferAssignments(solar,aris);
    }

}
