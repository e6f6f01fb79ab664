/*
 * Picks a server state icon from an IServerContext by checking null, then connected, then
 * connection failed, and falling back to not started. In each non-null state, ESR server mode
 * selects the ESR variant of the icon.
 */
package com.quadetro.aris.client.common.images;

import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import javax.swing.Icon;

/**
 * Icon fuer den Verbindungszustand eines Servers
 */
public class AServerIcon {

  
  public static Icon getIcon( final IServerContext serverContext ) {
  
    // A missing context shows the plain connection-failed icon, never an ESR variant.
    if(serverContext == null) {
      return AIconType.SERVER_CONNECTION_FAILED.getIcon();
    }
    
    if(serverContext.isConnected()) {
      return serverContext.getServerMode() == AServerMode.ESR ? AIconType.ESR_SERVER_STARTED.getIcon() 
                                                              : AIconType.SERVER_STARTED.getIcon();
    }
  
    // Checked only after isConnected, so a connected context wins even if it also reports a
    // failure.
    if(serverContext.isConnectionFailed()) {
      return serverContext.getServerMode() == AServerMode.ESR ? AIconType.ESR_SERVER_CONNECTION_FAILED.getIcon()
      		                                                    : AIconType.SERVER_CONNECTION_FAILED.getIcon();
    }
      
    // otherwise server is not started

    return serverContext.getServerMode() == AServerMode.ESR ? AIconType.ESR_SERVER_NOT_STARTED.getIcon()
                                                            : AIconType.SERVER_NOT_STARTED.getIcon();
  }
  
  
}
