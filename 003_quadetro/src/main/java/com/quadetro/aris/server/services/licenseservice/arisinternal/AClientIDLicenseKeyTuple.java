package com.quadetro.aris.server.services.licenseservice.arisinternal;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * <p>
 * internal class
 * clientID and licensekey
 * </p>
 *
 */
final class AClientIDLicenseKeyTuple {

    // the clientid
    private IGUID m_ClientID;
    // the licensekey
    private String m_sLicenseKey;

    /**
     * constructor
     * @param clientID the client id
     * @param sLicenseKey the licensekey
     */
    public AClientIDLicenseKeyTuple(IGUID clientID, String sLicenseKey) {
        m_ClientID = clientID;
        m_sLicenseKey = sLicenseKey;
    }

    /**
     * @return the clientID
     */
    public IGUID getClientID() {
        return m_ClientID;
    }

    /**
     * @return the licensekey
     */
    public String getsLicenseKey() {
        return m_sLicenseKey;
    }

    /**
     * equal-method
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof AClientIDLicenseKeyTuple)) {
            return false;
        }

        AClientIDLicenseKeyTuple aClientIDLicenseKeyTuple = (AClientIDLicenseKeyTuple) object;

        // Equal only when both client ID and key match. AClientKeyTupleContainer.removeClient
        // relies on this to find the tuple, and neither field may be null.
        if (!m_ClientID.equals(aClientIDLicenseKeyTuple.m_ClientID)) {
            return false;
        }

        if (!m_sLicenseKey.equals(aClientIDLicenseKeyTuple.m_sLicenseKey)) {
            return false;
        }
        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Uses the same two fields as equals, so equal tuples share a hash code.
        return 29 * m_ClientID.hashCode() + m_sLicenseKey.hashCode();
    }
}
