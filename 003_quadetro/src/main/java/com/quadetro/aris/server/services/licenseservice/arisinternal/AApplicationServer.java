package com.quadetro.aris.server.services.licenseservice.arisinternal;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.keepalive.ACntReapCandidate;
import com.quadetro.aris.server.services.licenseservice.common.AClientInfo;
import com.quadetro.aris.server.services.licenseservice.common.ALicenseError;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Environment for the help of AArisLicenseServiceInternal and 
 * AClientMgr for manageing the clients of one application server.
 * </p>
 * 
 */
final class AApplicationServer extends ACntReapCandidate {

    private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.server.trace");

    private ALicenseManager m_LicenseMgr;

    private AClientMgr m_ClientMgr;

    private AClientKeyTupleContainer m_ConnectedClients = new AClientKeyTupleContainer();

    private int m_ID;

    /**
     * Represents the application server site.
     */
    private AApplicationServerSite m_ApplicationServerSite;

    /**
     * Creates a new object of type AApplicationServer.
     * @param licenseMgr the license manager
     * @param clientMgr the client manager
     * @param appServerSite the application server site
     * @param nID the id of the application server
     */
    public AApplicationServer(ALicenseManager licenseMgr, AClientMgr clientMgr, AApplicationServerSite appServerSite, int nID) {

        super(4);

        m_LicenseMgr = licenseMgr;

        m_ClientMgr = clientMgr;
        m_ApplicationServerSite = appServerSite;

        m_ID = nID;
    }

    /**
     * Adds the given client to the clients of the application server.
     * @param clientInfo the client information object
     */
    public void addClient(AClientInfo clientInfo) {
        // The client must already be in the client manager, which createSession ensures before
        // calling here. Each call appends a new tuple and raises the counter, so adding the same
        // client twice needs two removals.
        m_ConnectedClients.addClientKeyTuple(clientInfo.getClientID(), clientInfo.getLicenseKey());
        m_ClientMgr.getClient(clientInfo.getClientID()).incClientIDInAppSrvCnt();
    }

    /**
     * Removes the given client from the clients of the
     * application server.
     * @param clientInfo the client information object of the client to remove
     */
    public void removeClient(AClientInfo clientInfo) {
        // Matches are collected first and removed after the loop. The license is released only
        // when both client ID and license key match. The break means at most one tuple is removed
        // per call.
        List<AClientIDLicenseKeyTuple> aClientIDLicenseKeyPairsToRemove = new ArrayList<>();
        for (AClientIDLicenseKeyTuple aClientIDLicenseKeyPair : m_ConnectedClients.getClientKeyTuples()) {
            if (aClientIDLicenseKeyPair.getClientID().equals(clientInfo.getClientID())
                    && aClientIDLicenseKeyPair.getsLicenseKey().equals(clientInfo.getLicenseKey())) {
                m_LicenseMgr.removeLicense(clientInfo);
                aClientIDLicenseKeyPairsToRemove.add(aClientIDLicenseKeyPair);
                break;
            }
        }
        //because of the concurrentModificationException, we have to remove it outside of the for-loop
        if (aClientIDLicenseKeyPairsToRemove.size() == 0) {
            // A client ID known here with a different license key ends up in this branch: nothing
            // is released and the case is only logged.
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.log(Level.FINEST, "could not remove client: " + clientInfo);
            }
        }
        for (AClientIDLicenseKeyTuple aRemovedClientIDLicenseKeyTuple : aClientIDLicenseKeyPairsToRemove) {
            m_ConnectedClients.removeClient(aRemovedClientIDLicenseKeyTuple.getClientID(), aRemovedClientIDLicenseKeyTuple.getsLicenseKey());
        }
    }

    /**
     * Returns true if the application server has a client which has this id.
     * @param id the id of the client to looking for
     * @return true if the application server has a client which has this id
     */
    public boolean hasClient(IGUID id) {
        return m_ConnectedClients.containsClient(id);
    }

    /**
     * Frees the application server and with it the
     * client in his environment.
     */
    public void releaseServer() {
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.log(Level.FINEST, "releaseAppServer");
        }

        for (AClientIDLicenseKeyTuple aClientIDLicenseKeyPair : m_ConnectedClients.getClientKeyTuples()) {
            AClient client = m_ClientMgr.getClient(aClientIDLicenseKeyPair.getClientID());
            AClientInfo clientInfo = client.getClientInfo();
            // release the license with the key of the tuple if it differs from the client's key
            if (!aClientIDLicenseKeyPair.getsLicenseKey().equals(client.getClientInfo().getLicenseKey())) {
                // A copy of the client info with only the license key replaced, so that
                // removeLicense releases the license actually taken for this tuple.
                clientInfo =
                        new AClientInfo(clientInfo.getClientID(), clientInfo.getClientText(), clientInfo.getClientTimeZone(), clientInfo.getGUILocale(),
                                        clientInfo.getHostName(), clientInfo.getIPAddr(), aClientIDLicenseKeyPair.getsLicenseKey(),
                                        clientInfo.getClientOEMProfile(), clientInfo.getUser(), clientInfo.getClientType(), clientInfo.getClientVersion());
            }
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.log(Level.FINE, "removing connected client: " + clientInfo);
            }
            m_LicenseMgr.removeLicense(clientInfo);

            // The client manager entry is removed only after its license has been released.
            m_ClientMgr.removeClient(aClientIDLicenseKeyPair.getClientID());

        }
    }

    /**
     * @see com.quadetro.aris.server.common.keepalive.ACntReapCandidate#heartBeat()
     */
    public synchronized void heartBeat() {
        // Called through keepAlive; marks this candidate as still alive for the reaper.
        stillAlive();
    }

    /**
     * @see com.quadetro.aris.server.common.keepalive.ACntReapCandidate#die()
     */
    public synchronized boolean die() {
        // Called by the reaper when heartbeats stop. It unregisters through the site, so clients
        // and licenses are released the same way as on an explicit unregister.
        try {
            m_ApplicationServerSite.unregisterApplicationServer(m_ID);
        }
        catch (ALicenseError.exUnknownAppSrv e) {
            // An ID that is already unregistered is only logged; true is returned either way.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.WARNING, "cannot be", e);
        }
        return true;
    }

    /**
     * @see com.quadetro.aris.server.common.keepalive.ACntReapCandidate#getDescription()
     */
    public String getDescription() {
        return "licenseservice appserver(" + m_ID + ")";
    }
}
