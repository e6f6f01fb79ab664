package com.quadetro.aris.server.services.licenseservice.arisinternal;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.licenseservice.ILicenseServiceInternal;
import com.quadetro.aris.server.services.licenseservice.common.AClientInfo;
import com.quadetro.aris.server.services.licenseservice.common.ALicenseError;

/**
 * <p>
 * Central entity for administrate and managing of the clients at all hosts.
 * </p>
 * 
 */
public final class AArisLicenseServiceInternal implements ILicenseServiceInternal {

    // all registered applicationserver
    private AApplicationServerSite m_AppSrvSite = new AApplicationServerSite();

    // the licensemanager
    private ALicenseManager m_LicenseMgr;

    // the client manager
    private AClientMgr m_ClientMgr = new AClientMgr();

    // the max number of user
    private int m_nMaxUserNumber;

    // the maximum count of internal licenses
    private static final int MAX_INTERNAL_KEY_CNT = 10;

    /**
     * Inits the client license manager of aris server.
     * @param key the aris server key
     */
    public void startup(ALicenseKey key) {
        // Must be set before setClientLicensesBeUnique, because the license manager is created
        // with this maximum on the first call.
        m_nMaxUserNumber = key.getMaximumUser();
        // module for unique client licenses
        if (key.checkModule("un")) {
            // The "un" module of the key decides whether client licenses must be unique.
            setClientLicensesBeUnique(true);
        }
        else {
            setClientLicensesBeUnique(false);
        }
    }

    /**
     * Stops the client license manager.
     */
    public void shutdown() {
        // startup() must have run before this, otherwise m_LicenseMgr is still null.
        m_LicenseMgr.resetCurrentLicenseCnt();
        m_ClientMgr.removeAll();
        m_AppSrvSite.resetApplicationServers();
        //stop the reaper
        m_AppSrvSite.stopTimer();
    }

    /**
     * Registers a application server at the client license manager.
     * @return the id of the application server
     */
    public int registerApplicationServer() {
        // The returned value is the new application server ID, not a client count.
        int nClients = m_AppSrvSite.createAppServer(m_LicenseMgr, m_ClientMgr);
        return nClients;
    }

    /**
     * Unregisters a application server in the license manager.
     * @param nAppSrvID the id of the application server to unregister
     * @throws ALicenseError.exUnknownAppSrv the application server is unknown to the client license manager
     */
    public void unregisterApplicationServer(int nAppSrvID) throws ALicenseError.exUnknownAppSrv {
        m_AppSrvSite.unregisterApplicationServer(nAppSrvID);
    }

    /**
     * The application server which has the given ID informs the license
     * manager that it is still alive.
     * @param nAppSrvID the ID of the application server
     * @throws ALicenseError.exUnknownAppSrv the application server is unknown to the client license manager
     */
    public void keepAlive(int nAppSrvID) throws ALicenseError.exUnknownAppSrv {
        AApplicationServer aAppServer = m_AppSrvSite.getSafeAppSrv(nAppSrvID);
        aAppServer.heartBeat();
    }

    /**
     * Creates a new client session at the client license manager.
     * @param nAppSrvID the id of the appserver transmitted at application server
     * registration
     * @param clientInfo the client information object of the client
     * @throws ALicenseError.exNoMoreLicenses
     * @throws ALicenseError.exUnknownAppSrv
     * @throws ALicenseError.exClientIDOnServeralHosts
     * @throws ALicenseError.exClientLicenseNotUnique
     */
    public void createSession(int nAppSrvID, AClientInfo clientInfo) throws ALicenseError.exNoMoreLicenses, ALicenseError.exUnknownAppSrv, ALicenseError.exClientIDOnServeralHosts, ALicenseError.exClientLicenseNotUnique {

        // first we have to check if the same clientID is used at other hosts !
        IGUID iClientID = clientInfo.getClientID();
        AClient client = m_ClientMgr.getClient(iClientID);
        // A client ID already known from a different IP address is rejected before any license is
        // taken.
        if (client != null && client.getClientIP().compareTo(clientInfo.getIPAddr()) != 0) {
            throw new ALicenseError.exClientIDOnServeralHosts();
        }

        // If addLicense throws, neither the client manager nor any application server has been
        // changed yet.
        m_LicenseMgr.addLicense(clientInfo);
        // An existing client entry is reused; its stored client info is not replaced by the new
        // one.
        if (client == null) {
            client = new AClient(clientInfo);
            m_ClientMgr.addClient(client);
        }

        // Must follow the client manager update, because AApplicationServer.addClient raises the
        // counter of the client found there.
        m_AppSrvSite.addClient(clientInfo, nAppSrvID);
    }

    /**
     * Removes the given client from the client session manager and the given
     * app server.
     * @param nAppSrvID the id of the app server associated with the client to
     * destroy
     * @param clientInfo the client information object of the client
     * @exception ALicenseError.exUnknownAppSrv
     * @exception ALicenseError.exUnknownClient
     */
    public void releaseSession(int nAppSrvID, AClientInfo clientInfo) throws ALicenseError.exUnknownAppSrv, ALicenseError.exUnknownClient {
        IGUID iClientID = clientInfo.getClientID();
        // The application server is updated first; exUnknownClient is thrown from there before the
        // client manager is touched.
        m_AppSrvSite.removeClient(clientInfo, nAppSrvID);
        m_ClientMgr.removeClient(iClientID);
    }

    /**
     * Returns the number of currently used user licenses at aris server.
     * @return the number of currently used user licenses at aris server
     */
    public int getUsedLicenses() {
        return m_LicenseMgr.getCurrentLicenseCnt();
    }

    /**
     * Specifies, if on the client session manager only one session with one 
     * client ID per system license is allowed.
     * Creates the license manager on the first call.
     * @param bMustBeUnique true, if for each system licenses only one session 
     * per client ID is allowed
     */
    public void setClientLicensesBeUnique(boolean bMustBeUnique) {
        // The uniqueness setting may only change while no licenses, normal or internal, are held.
        ADebug.Assert(m_LicenseMgr == null || m_LicenseMgr.getCurrentLicenseCnt() == 0);
        ADebug.Assert(m_LicenseMgr == null || m_LicenseMgr.getInternalLicenseCnt() == 0);
        if (m_LicenseMgr == null) {
            // Created only on the first call, with MAX_INTERNAL_KEY_CNT internal licenses; later
            // calls just switch the flag.
            m_LicenseMgr = new ALicenseManager(bMustBeUnique, m_nMaxUserNumber, MAX_INTERNAL_KEY_CNT);
        }
        else {
            m_LicenseMgr.setClientLicensesBeUnique(bMustBeUnique);
        }
    }
}
