package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;

/**
 * Wrapper for connection occurrences. It adds an information on how to resolve the connector
 * occurrence partner and therefore allows to retrieve that partner.
 */
public interface ICxnOccWrapper
{    
    public ICxnOcc getCxnOcc ();
    
    public IConnectableOcc getConnectionPartner () throws AMacroException;
    
    /**
     * The direction is expressed as incoming here, rather than as source-to-target as in
     * ICxnDefWrapper.
     */
    public boolean isCxnIncoming ();
}
