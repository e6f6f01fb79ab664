/*
 * Client contract for starting a consolidation run and for loading per-object attribute definition
 * info.
 */
package com.quadetro.aris.client.serverproxy.consolidation;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.IProgress;

import java.util.HashSet;

public interface IConsolidationProxy
{
    /**
     * String codes that startConsolidation returns in place of a server failure reason: one for a
     * user abort, one for a general failure.
     */
    public static final String ID_CONS_CODE_USER_ABORT = "ID.CONS.USER.ABORT.STR";
    public static final String ID_CONS_CODE_GENERAL = "ID.CONS.GENERAL.FAILURE.STR";
    public static final String ID_CONS_MACRO_INVALID_PARAMETERS = "ID.CONS.MACRO.INVALID.PARAMETERS.STR";
	
	public String startConsolidation(INodeId dbNodeId, AConsolidationSettings settings, IProgress progress);
    public HashSet loadAttrDefObjectInfos(INodeId nodes[], IDatabaseContext dbContext);
}
