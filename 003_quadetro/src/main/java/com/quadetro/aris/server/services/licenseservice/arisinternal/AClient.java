package com.quadetro.aris.server.services.licenseservice.arisinternal;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.licenseservice.common.AClientInfo;

/**
 * <p>
 * Used by AClientMgr to handle the client session for one host.
 * </p>
 * 
 */
final class AClient {

    // the client information object of the client
    private AClientInfo m_ClientInfo;

    // the count for how many appservers the client ID is registered
    private int m_ClientIDInAppSrvCnt = 0;

    /**
     * Creates a new object of type AClient.
     * @param clientInfo the client information object
     */
    public AClient(AClientInfo clientInfo) {
        m_ClientInfo = clientInfo;
    }

    /**
     * Determines the client id.
     * @return the client id
     */
    public IGUID getClientID() {
        return m_ClientInfo.getClientID();
    }

    /**
     * Determines the ip address of the client.
     * @return the ip address of the client
     */
    public String getClientIP() {
        return m_ClientInfo.getIPAddr();
    }

    /**
     * Determines the licensekey of the client.
     * @return the licensekey of the client
     */
    public String getLicenseKey() {
        return m_ClientInfo.getLicenseKey();
    }

    public AClientInfo getClientInfo() {
        return m_ClientInfo;
    }

    /**
     * Increments the count of client ids per application server.
     */
    public void incClientIDInAppSrvCnt() {
        // Raised once per tuple added on any application server, so a client connected twice
        // counts twice.
        ++m_ClientIDInAppSrvCnt;
    }

    /**
     * Decrements the count of client ids per application server.
     */
    public void decClientIDInAppSrvCnt() {
        --m_ClientIDInAppSrvCnt;
        // Decrementing below zero is caught only by the debug assertion; the counter itself is not
        // clamped.
        ADebug.Assert(m_ClientIDInAppSrvCnt >= 0);
    }

    /**
     * @return the count of application servers the client ID is registered at
     */
    public int getClientIDInAppSrvCnt() {
        return m_ClientIDInAppSrvCnt;
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof AClient)) {
            return false;
        }

        AClient cl = (AClient) object;

        // Equality uses only the client ID; entries with different IP addresses or license keys
        // are still equal.
        if (!getClientID().equals(cl.getClientID())) {
            return false;
        }

        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Hash code is based on the client ID alone, matching equals.
        return getClientID().hashCode();
    }
}
