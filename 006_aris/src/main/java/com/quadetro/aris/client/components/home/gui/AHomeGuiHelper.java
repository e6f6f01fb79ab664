/*
 * Static helpers that bring a named server, and then an ARIS database on it, into a connected
 * state, reporting server access failures as a false result instead of throwing. connectDatabase
 * returns false unless the server is already connected, so connectServer has to succeed first.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.container.login.esr.AESRLoginHandler;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public class AHomeGuiHelper
{
  public static boolean connectServer(AHomeComponent component, String serverName)
  {
    IServerAccessController controller = component.getContainer().getServerAccessController();
    IServerContext serverContext = controller.getServerContext(serverName);

    // A server that is already connected returns true with no further work.
    if (!serverContext.isConnected()) {
      // check if the server we are trying to connect to is of ESR mode type
      if (serverContext.getServerMode() == AServerMode.ESR) {
        // ESR-mode servers are logged in through AESRLoginHandler and return from inside this
        // branch, so the plain connectServer call below is skipped for them; a cancelled login
        // counts as failure.
        AESRLoginHandler esrLoginObj = new AESRLoginHandler(component.getContainer());
        try {
          esrLoginObj.login(serverContext, true);
          return true;
        }
        catch (AServerAccessException e) {
          return false;
        }
        catch (AUserCancelException e) {
          return false;
        }
      }
      try {
        controller.connectServer(serverContext);
      }
      catch (AServerAccessException e) {
        return false;
      }
    }

    return true;
  }


  
	/**
	 * Convenience overload that passes changelist -1 to the full method.
	 */
	public static boolean connectDatabase(AHomeComponent component, String serverName, String databaseName) 
	throws AUserCancelException
	{

		return connectDatabase(component, serverName, databaseName, -1);
	}  
	
	public static boolean connectDatabase(AHomeComponent component, String serverName, String databaseName, int changelistNumber) 
	throws AUserCancelException
	{
		IServerContext serverContext = component.getContainer().getServerAccessController().getServerContext(serverName);
		IDatabaseAccessController accessController = component.getContainer().getDatabaseAccessController();

		if (!serverContext.isConnected()) {
			return false;
		}

		try {
			IDatabaseContext dbContext =  serverContext.getDatabaseContext(ADatabaseType.ARIS, databaseName);

			if (dbContext == null)
				return false;

			// A connected database is reused only if it has no versioning or is already at the
			// requested changelist; for example, connected at changelist 5 with 5 requested
			// returns true, while connected at 5 with -1 requested logs it out first.
			if (dbContext.isConnected()) {
				if (!dbContext.isVersioningSupported()) {					
					// database is logged in
					return true;
				}
				else {
					if (dbContext.getVersionContext().getChangelistNumber() == changelistNumber) {
						// database is already logged into correct changelist
						return true;
					}
					else {
						// database is logged in into wrong changelist, so logout
						accessController.logout(dbContext);
					}	
				}
			}

			// Checked again because the logout above may leave the context connected; in that case
			// the method reports success without logging in again.
			if (dbContext.isConnected()) {
				// database is still connected, nothing more to do
				return true;
			}

			accessController.login(dbContext);
			return true;
		}
		catch (AServerAccessException e) {
			// Server access failures from the lookup, logout or login all give false, whereas
			// AUserCancelException is not caught and reaches the caller.
			return false;
		}
	}  
}
