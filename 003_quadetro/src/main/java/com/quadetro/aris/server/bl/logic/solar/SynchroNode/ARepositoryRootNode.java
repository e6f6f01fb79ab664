/*
 * Synchronizes the repository model at the root, whose children are enterprise areas. Its data
 * transfer copies nothing from the proxy node. It passes the model's OID to the strategy held in
 * the state, which updates the system landscape.
 */
package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

/** Synchronizes the repository model itself */
public final class ARepositoryRootNode extends ASynchroNode
{

    public ARepositoryRootNode(ISolarNode solar, IProjectNode aris, AState state)
    {
        super(solar, aris, state);
    }

    protected EnumSapType getChildType()
    {
        return  EnumSapType.REPOSITORY_ENTERPRISE_AREA;
    }
    
    /** Updates the system landscape of the model itself
     * This is done by the strategy
     */
    void transferData(ISolarNode solar, IProjectNode aris) throws ASolarException
    {
    	// The cast requires the project node to be an AARISNode; any other type throws
    	// ClassCastException before the strategy is called.
    	getState().getStrategy().updateSystemLanscape(getState(), ((AARISNode)aris).getOid());
    }
	
}
