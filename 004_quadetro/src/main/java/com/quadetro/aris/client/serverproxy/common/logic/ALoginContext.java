/*
 * Collects everything needed to log in to a database: server context, database name, credentials,
 * language and filter choices, change list and single sign on state. Most members are plain
 * setters and getters, but getUserName and getFilterId pick between two stored values.
 * createSSOUserToken runs a challenge-response exchange between the SSO plugin and the server
 * login component and caches the resulting token. It needs setServerContext with an
 * AServerContext, setDatabaseName and setSSOPlugin to have been called first, or it returns false.
 */
package com.quadetro.aris.client.serverproxy.common.logic;

import com.quadetro.aris.client.container.serveraccess.AServerContext;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.plugins.sso.IAuthenticationData;
import com.quadetro.aris.client.plugins.sso.IClientSSO;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.aris.EAuthResult;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginBI;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginHelper;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.aris.VAuthData;
import com.quadetro.aris.cltech.common.core.aris.VAuthResult;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

/**
 * Class to hold information about logging in, most values are internal.<br>
 * These values are used for logging in to databases.
 *
 */
public class ALoginContext {

    private IServerContext m_serverContext;

    private String m_databaseName;

    private String m_sUser;

    private String m_sPassword;

    private boolean m_bUseLogin;

    private VLangInfo m_DBLanguage;
    private String m_sDefaultDBLanguageID;
    private String m_sDefaultDBCountryID;
    private VFilterInfo m_FilterInfo;
    /**
     * Preferred filter id; while null, getFilterId falls back to the default filter id.
     */
    private String m_sFilterID = null;
    private String m_sDefaultFilterID;
    private IGUID[] m_SystemFilters;
    private boolean m_bSavePassword = false;
    /**
     * Starts at the working area until setChangeList replaces it.
     */
    private IArchiveSequenceInfo m_asn = AArchiveSequenceInfo.WORKING_AREA;

    /* Single Sign On */
    private IClientSSO m_ssoPlugin;
    /**
     * Turned on by setSSOPlugin; SSO counts as active only when this is true and a plugin is set.
     */
    private boolean m_useSSO;
    /**
     * User id reported by the SSO plugin in the last handshake round; while SSO is active it takes
     * precedence over m_sUser.
     */
    private String m_SSOUserName;
    /**
     * Token from a successful SSO handshake; once non-null, createSSOUserToken returns true
     * without contacting the server again.
     */
    private byte[] m_token;


    public IServerContext getServerContext() {
        return m_serverContext;
    }

    public void setServerContext(IServerContext m_serverContext) {
        this.m_serverContext = m_serverContext;
    }

    /**
     * Looks up the context for the given type under the current database name and casts it, so the
     * server context must hold IDatabaseAccessHandler instances; returns null when no server
     * context is set.
     */
    public IDatabaseAccessHandler getDatabaseHandler(ADatabaseType type) throws AServerAccessException {
        if (m_serverContext == null) {
            return null;
        }
        return (IDatabaseAccessHandler) m_serverContext.getDatabaseContext(type, getDatabaseName());
    }

    /**
     * Returns database names in the order the server context lists them, or null after printing
     * the stack trace if the lookup throws AServerAccessException.
     */
    public String[] getDatabases(ADatabaseType type) {
        String[] sDBNames;

        try {
            IDatabaseContext[] dbContexts = m_serverContext.getDatabaseContexts(type);

            sDBNames = new String[dbContexts.length];

            for (int i = 0; i < dbContexts.length; i++) {

                sDBNames[i] = dbContexts[i].getDatabaseName();

            }
        } catch (AServerAccessException e) {
            ADebug.printStackTrace(e);
            sDBNames = null;
        }

        return sDBNames;
    }

    public void setDatabaseName(String m_databaseName) {
        this.m_databaseName = m_databaseName;
    }

    public String getDatabaseName() {
        return m_databaseName;
    }

    public void setUserName(String sUserName) {
        m_sUser = sUserName;
    }

    public void setPassword(String sPassword) {
        // The argument must not be null because startsWith is called on it; a value such as "-abc"
        // is stored as an empty password.
        m_sPassword = sPassword.startsWith("-") ? "" : sPassword;
    }

    public String getUserName() {
        // The SSO name is used only while SSO is active and a handshake has supplied a name;
        // otherwise the plain user name is returned.
        if (isUseSSO() && m_SSOUserName != null)
            return m_SSOUserName;
        return m_sUser;
    }

    public String getPassword() {
        return m_sPassword;
    }

    public void setDefaultDbLanguageId(String sDefaultDBLanguageID) {
        m_sDefaultDBLanguageID = sDefaultDBLanguageID;
    }

    public void setDefaultDbCountryId(String sDefaultDBCountryID) {
        m_sDefaultDBCountryID = sDefaultDBCountryID;
    }

    public void setPreferredFilterId(String sFilterID) {
        m_sFilterID = sFilterID;
    }

    public void setDefaultFilterId(String sDefaultFilterID) {
        m_sDefaultFilterID = sDefaultFilterID;

    }

    public String getDefaultDbLanguageId() {
        return m_sDefaultDBLanguageID;
    }

    public String getDefaultDbCountryId() {
        return m_sDefaultDBCountryID;
    }

    public String getFilterId() {
        return m_sFilterID != null ? m_sFilterID : getDefaultFilterId();
    }

    public String getDefaultFilterId() {
        return m_sDefaultFilterID;
    }

    public void setDbLanguage(VLangInfo DBLanguage) {
        m_DBLanguage = DBLanguage;
    }

    public void setFilterInfo(VFilterInfo FilterInfo) {
        m_FilterInfo = FilterInfo;
    }

    public VLangInfo getDbLanguage() {
        return m_DBLanguage;
    }

    public VFilterInfo getFilterInfo() {
        return m_FilterInfo;
    }

    public void setSystemFilter(IGUID[] SystemFilters) {
        m_SystemFilters = SystemFilters;
    }

    public IGUID[] getSystemFilters() {
        return m_SystemFilters;
    }

    public boolean isSavePassword() {
        return m_bSavePassword;
    }

    public void setSavePassword(boolean bSavePassword) {
        m_bSavePassword = bSavePassword;
    }

    public void setUseLogin(boolean bUseLogin) {
        m_bUseLogin = bUseLogin;
    }

    public boolean getUseLogin() {
        return m_bUseLogin;
    }


    public void setChangeList(IArchiveSequenceInfo asn) {
        m_asn = asn;
    }

    public IArchiveSequenceInfo getChangelist() {
        return m_asn;
    }

    public boolean isUseSSO() {
        return m_ssoPlugin != null && m_useSSO;
    }

    public void setSSOPlugin(IClientSSO plugin) {
        m_ssoPlugin = plugin;
        // Setting a plugin also enables SSO, so a later setUseSSO(false) is needed to keep the
        // plugin without using it.
        m_useSSO = true;
    }

    public byte[] getSSOUserToken() {
        return m_token;
    }

    public void setUseSSO(boolean bUseSSO) {
        m_useSSO = bUseSSO;
    }

    private void setToken(byte[] bytes) {
        m_token = bytes;
    }

    public IClientSSO getSSOPlugin() {
        return m_ssoPlugin;
    }


    /**
     * Authenticate and retrieve the user token.
     */
    public boolean createSSOUserToken(ADatabaseType type) {

        // A cached token counts as success even if SSO has since been switched off.
        if (m_token != null) {
            return true;
        }

        if (isUseSSO()) {
            try {
                // Throws IllegalStateException unless the server context is an AServerContext; the
                // catch below turns that into a false result.
                long session = getServerSessionId();
                IDatabaseAccessHandler handler = getDatabaseHandler(type);
                VAuthResult result = null;
                // The first round sends no server data to the plugin; later rounds pass back the
                // token data the server returned, and the loop repeats while the server answers
                // CONTINUE.
                do {
                    IAuthenticationData data;
                    if (result == null) {
                        // Initial
                        data = getSSOPlugin().authenticate(null);
                    } else {
                        // may be a challenge-response
                        data = getSSOPlugin().authenticate(result.m_AuthData.m_tokenData);
                    }
                    VAuthData authData = new VAuthData();
                    // The plugin's user id goes into the request and into m_SSOUserName, so
                    // getUserName reports it even when authentication ends unsuccessfully.
                    m_SSOUserName = authData.m_name = data.getUserID();
                    authData.m_tokenData = data.getTokenData();
                    // call authenticateSSO of IArisLoginBI
                    result = getLogin(handler.getLoginComponent()).authenticateSSO(session, authData);
                } while (result.m_Result == EAuthResult.CONTINUE);
                // Any final result other than SUCCESSFULL falls through to clearing the token and
                // returning false.
                if (result.m_Result == EAuthResult.SUCCESSFULL) {
                    setToken(result.m_AuthToken);
                    return true;
                }
            } catch (Exception e) {
                // Any exception from the plugin, the handler lookup or the server call ends the
                // handshake with the token cleared and false returned.
                setToken(null);
            }
        }
        setToken(null);
        return false;
    }

    private long getServerSessionId() throws ServerException {
        // get session id from server session
        IServerContext serverCtx = getServerContext();
        // The session id comes from the server-level session, not from a database session.
        if (serverCtx instanceof AServerContext) {
            return ((AServerContext) serverCtx).getSession().getSessionId();
        }
        throw new IllegalStateException();
    }

    private IArisLoginBI getLogin(ILoginBI ILogin) {
        // Converts the generic login component to the interface that offers authenticateSSO.
        return IArisLoginHelper.narrow(ILogin);
    }

}
