/*
 * Passes the start of checkpointing on to the persistence handler of each sub component, with the
 * same server context for all of them.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.handler.IPersistenceHandler;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;

public class APersistenceHandler extends AFrameworkHandler implements IPersistenceHandler {

    public APersistenceHandler( IClientComponent component ) {
        super( component );
    }

    public void startCheckPointing( IServerContext serverContext ) {
        IClientSubComponent subComponents[] = getSubComponents();
        for( int i = 0; i < subComponents.length; i++ ) {
            try {
                // Sub components without a persistence handler are skipped. An exception from one
                // sub component is logged and the loop goes on to the next.
                if( subComponents[i].getPersistenceHandler() != null )
                    subComponents[i].getPersistenceHandler().startCheckPointing( serverContext );
            }
            catch( Exception e ) {
                ADebug.printStackTrace( e );
            }
        }
    }
}
