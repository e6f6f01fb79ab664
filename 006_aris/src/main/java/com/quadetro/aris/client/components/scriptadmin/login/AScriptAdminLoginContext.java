/*
 * Decides whether the script admin password check passes for a node's server, either without user
 * input or with a password typed into the dialog. The constructor takes the registry instance
 * once, and the server proxy is fetched from the node's server context on first use and then
 * cached. tryAutoLogin first asks the server whether any password is needed. If one is needed and
 * the user setting allows stored login data, it decrypts the saved password and checks it.
 * isValidPassword is the shared check that the dialog panel also uses for typed input.
 */
package com.quadetro.aris.client.components.scriptadmin.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.crypt.APasswordHelper;

public class AScriptAdminLoginContext {
    /**
     * False means a stored password is only tried when the registry setting explicitly turns it
     * on.
     */
    public final boolean            DEFAULT_USE_LOGIN_DATA = false;

    private AScriptAdminProxy       m_ScriptAdminLoginProxy;

    // Registry file with login data
    private ARegistry               m_Registry;
    private INodeId                 m_NodeID;

    /**
     * Reads registry on creation
     */
    AScriptAdminLoginContext(INodeId pNodeID) {
        m_NodeID = pNodeID;
        m_Registry = ARegistry.getInstance();
    }

    /**
     * Whether the given password is accepted by the server or not
     */
    public boolean isValidPassword(String clientPassword) {
        try {
            // A proxy failure is logged and reported as a rejected password, so callers see a
            // plain false rather than an exception.
            return getScriptAdminProxy().checkScriptAdminPasswd(clientPassword);
        } catch (AReportProxyException e) {
            ADebug.printStackTrace(e);
            return false;
        }
    }

    boolean tryAutoLogin() {
        if (getScriptAdminProxy().checkScriptAdminPasswd()) {
            // server does not require a password check
            return true;
        }

        if (useLoginData()) {
            // The stored characters are joined back into a String before decryption, and the
            // result goes through the same server check as typed input.
            return isValidPassword(APasswordHelper.decryptPassword(String.valueOf(getLoginData())));
        }

        return false;
    }

    private char[] getLoginData() {
        // Without a registry there is no stored password, so an empty array is returned instead of
        // reading a property.
        if (m_Registry == null) {
            return new char[] {};
        }

        return m_Registry.getStringProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_SCRIPTADMIN_PASSWORD, "")
                .toCharArray();
    }

    public AScriptAdminProxy getScriptAdminProxy() {
        // The proxy is looked up once per context and reused for the no-argument check and every
        // password check.
        if (m_ScriptAdminLoginProxy == null) {
            m_ScriptAdminLoginProxy = (AScriptAdminProxy)m_NodeID.getServerContext().getProxy(
                    AServerProxyType.SCRIPTADMIN);
        }

        return m_ScriptAdminLoginProxy;
    }

    private boolean useLoginData() {
        // A missing registry falls back to the default, which keeps auto-login from using stored
        // data.
        return m_Registry == null ? DEFAULT_USE_LOGIN_DATA : m_Registry.getBooleanProperty(AUserSectionType.LOGIN,
                AUserPropertyType.ARIS_USE_LOGIN_DATA, DEFAULT_USE_LOGIN_DATA);
    }
}
