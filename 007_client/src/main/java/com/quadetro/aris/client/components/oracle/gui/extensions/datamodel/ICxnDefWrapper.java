package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;

/**
 * Wrapper for connection definitions. It adds an information on how to resolve the connector
 * definition partner and therefore allows to retrieve that partner.
 */
public interface ICxnDefWrapper
{    
    public ICxnDef getCxnDef ();
    
    public IConnectableDef getConnectionPartner () throws AMacroException;
    
    /**
     * Selects the end that getConnectionPartner resolves: true gives the target, false the source.
     */
    public boolean isFromSourceToTarget ();
}
