package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.ABaseEngine;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;

/**
 * Base for engines that act through the server admin component and a client session id, such as
 * config and database backup and restore.
 */
abstract class ATrunkBaseEngine extends ABaseEngine 
{
    /*------------------------------------------------------------------------*/
    public ATrunkBaseEngine( IServerAdminBI oServerAdmin, long lClientSessId ) 
    {
        // The session id is handed to ABaseEngine; only the admin component is kept here.
        super( lClientSessId );
        m_oServerAdmin = oServerAdmin;
    }
    

    /** the underlying server administration object */
    private final IServerAdminBI m_oServerAdmin;
    

    /**
     * returns the underlying server administration object 
     * 
     * @see com.quadetro.aris.client.components.converter.dma.aristrunk.ATrunkBaseEngine#m_oServerAdmin
     * @return the underlying server administration object 
     */
    protected IServerAdminBI getServerAdmin() 
    {
        return m_oServerAdmin;
    }
}
