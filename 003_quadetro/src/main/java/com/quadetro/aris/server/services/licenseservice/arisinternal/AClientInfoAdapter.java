package com.quadetro.aris.server.services.licenseservice.arisinternal;

import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.server.plugins.licenseadminplugin.IClientInfo;
import com.quadetro.aris.server.services.licenseservice.common.AClientInfo;
import com.quadetro.aris.server.services.licenseservice.common.AClientType;

import java.util.Locale;

/**
 * <p>
 * Contains all necessary information for a client. Those information are based
 * on the client sessions.
 * </p>
 * 
 */
final class AClientInfoAdapter implements IClientInfo {

    // the license key
    private ALicenseKey m_Key;

    // the client information object
    private AClientInfo m_ClientInfo;

    /**
     * Creates a new object of type AClientInfoAdapter.
     * @param clientInfo the client information object for the adapter
     */
    public AClientInfoAdapter(AClientInfo clientInfo) {
        m_ClientInfo = clientInfo;
        // The key object is taken once here; getLicenseKey() returns its stripped form, not
        // AClientInfo.getLicenseKey().
        m_Key = clientInfo.getKey();
    }

    /**
     * @see com.quadetro.aris.server.plugins.licenseadminplugin.IClientInfo#getClientID()
     */
    public String getClientID() {
        // The ID is exposed as its string form.
        return m_ClientInfo.getClientID().toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.server.plugins.licenseadminplugin.IClientInfo#getClientText()
     */
    public String getClientText() {
        return m_ClientInfo.getClientText();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.server.plugins.licenseadminplugin.IClientInfo#getClientTimeZone()
     */
    public long getClientTimeZone() {
        return m_ClientInfo.getClientTimeZone();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.server.plugins.licenseadminplugin.IClientInfo#getGUILocale()
     */
    public Locale getGUILocale() {
        return m_ClientInfo.getGUILocale();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.server.plugins.licenseadminplugin.IClientInfo#getHostName()
     */
    public String getHostName() {
        return m_ClientInfo.getHostName();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.server.plugins.licenseadminplugin.IClientInfo#getIPAddr()
     */
    public String getIPAddr() {
        return m_ClientInfo.getIPAddr();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.server.plugins.licenseadminplugin.IClientInfo#getLicenseKey()
     */
    public String getLicenseKey() {
        return m_Key.getStrippedKey();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.server.plugins.licenseadminplugin.IClientInfo#getUser()
     */
    public String getUser() {
        return m_ClientInfo.getUser();
    }

    // 1 for web clients, 2 for all other clients
    @Override
    public int getClientType() {
        // Any client type other than WEB_CLIENT, including null, maps to 2.
        return m_ClientInfo.getClientType() == AClientType.WEB_CLIENT ? 1 : 2;
    }

}
