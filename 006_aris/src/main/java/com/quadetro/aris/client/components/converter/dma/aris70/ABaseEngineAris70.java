/*
 * Base for ARIS 7.0 engines that need the server admin service. It passes the session ID to the
 * generic base engine and keeps the admin reference for subclasses.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.ABaseEngine;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.IServerAdminBI;

abstract class ABaseEngineAris70 extends ABaseEngine {

    private final IServerAdminBI m_oServerAdmin;

    public ABaseEngineAris70(IServerAdminBI oServerAdmin, int nSessionID) {
        super(nSessionID);
        m_oServerAdmin = oServerAdmin;
    }

    protected IServerAdminBI getServerAdmin(){
        return m_oServerAdmin;
    }
}
