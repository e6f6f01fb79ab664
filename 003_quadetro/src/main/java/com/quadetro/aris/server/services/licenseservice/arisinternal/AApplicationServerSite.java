package com.quadetro.aris.server.services.licenseservice.arisinternal;

import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.keepalive.AGrimReaper;
import com.quadetro.aris.server.services.licenseservice.common.AClientInfo;
import com.quadetro.aris.server.services.licenseservice.common.ALicenseError;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Used by AArisLicenseServiceInternal for administration and controlling of 
 * AApplicationServer objects.
 * </p>
 */
final class AApplicationServerSite implements Serializable {
    private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.server.trace");

    /**
     * Last ID handed out. It is pre-incremented in createAppServer, so IDs start at 1 and are
     * never reused by this site.
     */
    private int m_nApplicationServerID = 0;
    private AGrimReaper m_Reaper;
    private Map<Integer, AApplicationServer> m_ApplicationServers = new HashMap<Integer, AApplicationServer>(); 
    
    /**
     * Creates a new object of type AApplicationServerSite.
     */
    public AApplicationServerSite() {

        // The reaper interval is a quarter of the configured timeout, using integer division; for
        // example, 60 gives 15 and 10 gives 2.
        m_Reaper = new AGrimReaper(AArisServerCfgReader.theInstance().getLicenseServiceTimeOutInterval() / 4, "Licenseservice appserver reaper", null);
        m_Reaper.start();
    }

    /**
     * Adds a client with the given ID to the clients in the application server
     * with the given id.
     * @param clientInfo the client information object of the client to add
     * @param nAppServerID the ID of the application server on which you want
     * to add the client
     * @exception ALicenseError.exUnknownAppSrv application server is unknown
     */
    public void addClient(AClientInfo clientInfo, int nAppServerID) throws ALicenseError.exUnknownAppSrv {
        AApplicationServer aAppServer = getSafeAppSrv(nAppServerID);
        aAppServer.addClient(clientInfo);
    }

    /**
     * Removes the client with the given cliendID from the clients in the
     * application server with the given id.
     * @param clientInfo the client information object of the client to remove
     * @param nAppServerID the ID of the application server on which you want
     * to remove the client
     * @exception ALicenseError.exUnknownAppSrv application server is unknown
     * @exception ALicenseError.exUnknownClient the client is unknown to the
     * application server
     */
    public void removeClient(AClientInfo clientInfo, int nAppServerID) throws ALicenseError.exUnknownAppSrv, ALicenseError.exUnknownClient {
        AApplicationServer aAppServer = getSafeAppSrv(nAppServerID);
        // Only the client ID is checked here. Matching the license key is left to
        // AApplicationServer.removeClient, which only logs a mismatch.
        if (aAppServer.hasClient(clientInfo.getClientID())) {
            aAppServer.removeClient(clientInfo);
        }
        else {
            throw new ALicenseError.exUnknownClient();
        }
    }

    /**
     * Creates a new application server. The license manager is needed for 
     * managing all licenses, client manager to manage all clients on all
     * hosts.
     * @param licenseMgr the license manager
     * @param clientMgr the client manager
     * @return the ID of the new application server
     */
    public int createAppServer(ALicenseManager licenseMgr, AClientMgr clientMgr) {
        ++m_nApplicationServerID;
        AApplicationServer aAppServer = new AApplicationServer(licenseMgr, clientMgr, this, m_nApplicationServerID);
        m_ApplicationServers.put(m_nApplicationServerID, aAppServer);
        m_Reaper.addReapCandidate(aAppServer);
        return m_nApplicationServerID;
    }

    /**
     * Unregister a application server. The application server site and 
     * so the application server free all resources associated with the
     * application server. Only after this the application server is unknown
     * on the site.
     * @param nAppSrvID the id of the application server to unregister
     * @exception ALicenseError.exUnknownAppSrv application server is unknown
     */
    public synchronized void unregisterApplicationServer(int nAppSrvID) throws ALicenseError.exUnknownAppSrv {
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.log(Level.FINE, "LICENSE SERVICE: unregister application server with ID " + nAppSrvID);
        }
        // Throws exUnknownAppSrv before anything is changed. Clients and licenses are released
        // first; only then is the server dropped from the map and the reaper.
        AApplicationServer aAppServer = getSafeAppSrv(nAppSrvID);
        aAppServer.releaseServer();
        m_ApplicationServers.remove(nAppSrvID);
        // Once removed, the reaper no longer calls die() for this server.
        m_Reaper.removeReapCandidate(aAppServer);
    }

    /**
     * Returns the application server object associated with the the id
     * which is passed in.
     * @param nAppSrvID the id of the application server 
     * @return the application server object associated with the the id
     * @exception ALicenseError.exUnknownAppSrv application server is unknown
     */
    public AApplicationServer getSafeAppSrv(int nAppSrvID) throws ALicenseError.exUnknownAppSrv {
        AApplicationServer aAppServer = m_ApplicationServers.get(nAppSrvID);
        if (aAppServer == null) {
            throw new ALicenseError.exUnknownAppSrv();
        }
        return aAppServer;
    }

    /**
     * Removes all application servers from the AApplicationServerSite.
     */
    void resetApplicationServers() {
        // Only empties the map. shutdown() resets licenses and clients separately and stops the
        // reaper afterwards.
        m_ApplicationServers.clear();
    }

    /**
     * Stops the reaper of the AApplicationServerSite.
     */
    public void stopTimer() {
        m_Reaper.stop();
    }
}
