/*
 * Synchronizes a repository process between its proxy node and the project node. In a language
 * update it rewrites only the translatable fields (name, enterprise area, original name, context,
 * transaction texts and application system) and then saves. Otherwise the base assignment transfer
 * runs. The child type depends on whether shortcuts are synchronized, and assignment transfer is
 * skipped in fast-track mode.
 */
package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISRepositoryProcessNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IAssignmentNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

/** Synchronizes a repository process */
public final class ARepositoryProcessNode extends AAssignmentNode
{

    /**
     * @param solar			The proxy node for the process
     * @param aris			The repository process
     * @param state         holds all the state needed for synchronization
     */
    public ARepositoryProcessNode(ISolarNode solar, IProjectNode aris, AState state)
    {
        super(solar, aris, state);
    }

    protected EnumSapType getChildType()
    {
        // Children are project shortcuts when shortcut synchronization is on in the state,
        // otherwise repository process steps.
        return ( getState().isSynchShortcuts() ? EnumSapType.PROJECT_SHORTCUT : EnumSapType.REPOSITORY_PROCESS_STEP);
    }

	void transferData(ISolarNode solar, IProjectNode aris) throws ASolarException
	{
    	if(getState().getOptions().isLanguageUpdate())
    	{
    		// reset attributes for the language update
    		
            aris.setName (solar.getName());
            ((AARISRepositoryProcessNode)aris).setEnterpriseArea ();
            ((AARISRepositoryProcessNode)aris).setOriginalName (solar.getName ());
            aris.setContext (getState().getContext().getContextAsString ());
            
            ((AARISRepositoryProcessNode)aris).translateTransactions(((IAssignmentNode)solar).getTransactions());
            ((AARISRepositoryProcessNode)aris).translateApplSys ();
            
            // The base transfer is bypassed in this branch, so saving the changes and freeing the
            // transaction must happen here.
            saveChangesAndFreeTransaction();
    	}
    	else
    	{
    		super.transferData(solar, aris);
    	}
	}

  void transferAssignments(ISolarNode solar, IProjectNode aris) throws ASolarException
  {
     // Fast-track mode is read through AState's static accessor, so it is checked independently of
     // the state instance held by this node.
     if (!AState.isFastTrackMode ())
       super.transferAssignments(solar,aris);
  }

}
