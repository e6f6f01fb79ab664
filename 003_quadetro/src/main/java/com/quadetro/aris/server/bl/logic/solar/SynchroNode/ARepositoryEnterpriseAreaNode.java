/*
 * Synchronizes a repository enterprise area, whose children are repository processes. In a
 * language update only the name and original name are copied from the proxy node and saved.
 * Otherwise the base synchronizer's full data transfer runs.
 */
package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISRepositoryEnterpriseAreaNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

public final class ARepositoryEnterpriseAreaNode extends ASynchroNode
{
    public ARepositoryEnterpriseAreaNode(ISolarNode solar, IProjectNode aris, AState state)
    {
        super(solar, aris, state);
    }

    protected EnumSapType getChildType()
    {
        return EnumSapType.REPOSITORY_PROCESS;
    }
    
    void transferData(ISolarNode solar, IProjectNode aris) throws ASolarException
	{
    	if(getState().getOptions().isLanguageUpdate())
    	{
        	// language update: only reset the names
            aris.setName (solar.getName());
            ((AARISRepositoryEnterpriseAreaNode)aris).setOriginalName (solar.getName ());
            
            // The base transfer is skipped on this path, so the renamed node has to be saved and
            // its transaction freed here.
            saveChangesAndFreeTransaction();
    	}
    	else
    	{
    		super.transferData(solar, aris);
    	}
	}
}
