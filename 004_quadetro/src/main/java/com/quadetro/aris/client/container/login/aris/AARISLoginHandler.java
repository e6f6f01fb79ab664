/*
 * Logs a client into an ARIS database by filling one shared login context from the stored login
 * options, the system filters of the container's components and the call arguments, then either
 * reusing or creating a database session or handing the context to a login wizard. The database
 * login with an auto-login flag refreshes the context from the options, tries an automatic login
 * when allowed, and otherwise shows a failed-login message in embedded mode or starts the wizard.
 * Because every call writes into the same context, values that one call does not set stay as an
 * earlier call left them. The change-list overload keeps its sequence only while its nested login
 * runs.
 */
package com.quadetro.aris.client.container.login.aris;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.container.login.ALoginOptions;
import com.quadetro.aris.client.container.login.ILoginHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.plugins.sso.IClientSSO;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;

import java.util.HashSet;

public class AARISLoginHandler implements ILoginHandler
{
    private final IClientContainer  m_container;
    /**
     * One context shared by every login and wizard call on this handler, so its state carries over
     * from one call to the next.
     */
    private final ALoginContext     m_loginContext      = new ALoginContext();
    /**
     * Non-null only while login(databaseContext, archiveSequence, autoLogin) runs;
     * readUserLoginData prefers it over the stored change list.
     */
    private AArchiveSequenceInfo    m_requestedChangeList;
    
    public AARISLoginHandler(IClientContainer container)
    {
        m_container = container;
        // Only the initial database name; login and setLoginContext replace it with the name from
        // the database context they are given.
        m_loginContext.setDatabaseName(getOptions().getDatabase(AUserPropertyType.ARIS_DATABASE));
        IClientSSO ssoPlugin = AClientRuntime.theInstance().getPluginManager().getPlugin(IClientSSO.class);
        m_loginContext.setSSOPlugin(ssoPlugin);
    }

    /**
     * Overwrites the user name, password, languages, filters and change list (unless one was
     * requested for the running login) with the stored options on every call. The database language must not be null; the country gets no fallback.
     */
    public void readUserLoginData()
    {
        ALoginOptions options = getOptions();
        m_loginContext.setUserName(options.getUserName(AUserPropertyType.ARIS_USER));
        m_loginContext.setPassword(options.getPassword(AUserPropertyType.ARIS_PASSWORD));
        m_loginContext.setUseLogin(options.getAutoLogin(AUserPropertyType.ARIS_USE_LOGIN_DATA));
        String dbLanguage = options.getDbLanguage();
        String dbCountry = options.getDbCountry();
        // fall back to the interface language when no database language is configured
        if(dbLanguage.length() == 0)
            dbLanguage = m_container.getLocaleController().getInterfaceLocale().getLanguage();
        m_loginContext.setDefaultDbLanguageId(dbLanguage);
        m_loginContext.setDefaultDbCountryId(dbCountry);
        m_loginContext.setDefaultFilterId(options.getFilterGUID());
        // A change list requested for the running login wins, so the stored archive sequence is
        // used only outside that overload.
        m_loginContext.setChangeList(m_requestedChangeList != null ? m_requestedChangeList : options.getArchiveSequenceInfo());
        m_loginContext.setSystemFilter(getSystemFilter());
    }

    private ALoginOptions getOptions()
    {
        return ALoginOptions.getOptions(m_container, ADatabaseType.ARIS);
    }

    private IGUID[] getSystemFilter()
    {
        IComponentController componentController = m_container.getComponentController();
        // A set, so a filter listed by several components is kept once, as judged by the GUIDs'
        // equals and hashCode.
        HashSet filterSet = new HashSet();
        IClientComponent clientComponents[] = componentController.getClientComponents();
        for(int i = 0; i < clientComponents.length; i++)
            getSystemFilter(clientComponents[i], filterSet);

        // The result is empty when there are no components or none has system filters.
        return (IGUID[])filterSet.toArray(new IGUID[filterSet.size()]);
    }

    private void getSystemFilter(IClientComponent component, HashSet filterSet)
    {
        INodeId systemFilters[] = component.getComponentProfile().getSystemFilters();
        for(int i = 0; i < systemFilters.length; i++)
            filterSet.add(convertINodeIdToAGUID(systemFilters[i]));

    }

    private IGUID convertINodeIdToAGUID(INodeId nodeId)
    {
        return getGlobalObjectId(nodeId).getGUID();
    }

    private static IGlobalObjectId getGlobalObjectId(INodeId nodeId)
    {
        // Precondition: every system-filter node id must carry an IGlobalObjectId, or the cast
        // throws ClassCastException.
        return (IGlobalObjectId)nodeId.getObjectId();
    }

    public void login(IDatabaseContext databaseContext, boolean autoLogin)
        throws AServerAccessException, AUserCancelException
    {
        readUserLoginData();
        // Runs after readUserLoginData so the database actually being logged into replaces the
        // stored database name.
        m_loginContext.setDatabaseName(databaseContext.getDatabaseName());
        try
        {
            // a preset user name disables the automatic login
            String presetUserName = m_container.getEnvironmentController().getQuotedParameter(IAppletParameters.PRESET_USERNAME);
            if(presetUserName != null && presetUserName.length() > 0)
                autoLogin = false;
            // All three must hold, in this order: the caller allows it, the stored options enable
            // login data, and the session attempt succeeds; only then does the method return
            // without a wizard or message.
            if(autoLogin && m_loginContext.getUseLogin() && tryAutoLogin(databaseContext))
                return;
        }
        catch(Exception e)
        {
        }
        // In embedded mode no wizard is started; the command controller is told about a failed
        // login, with an empty message.
        if(shouldShowMessageInsteadOfWizard())
        {
            m_container.getCommandController().handleFailedLogin("");
            return;
        } else
        {
            startWizard(databaseContext);
            return;
        }
    }

    public void login(IDatabaseContext databaseContext, int archiveSequence, boolean autoLogin)
        throws AServerAccessException, AUserCancelException
    {
        // The finally block clears this even when the nested login throws, so later logins fall
        // back to the stored change list.
        m_requestedChangeList = new AArchiveSequenceInfo(archiveSequence);
        try
        {
            login(databaseContext, autoLogin);
        }
        finally
        {
            m_requestedChangeList = null;
        }
    }

    public void login(IServerContext serverContext, boolean autoLogin)
        throws AServerAccessException, AUserCancelException
    {
        ADebug.println("Login method not implemented for ARIS Server. Only ESR at the moment. See AESRLoginHandler");
    }

    private boolean shouldShowMessageInsteadOfWizard()
    {
        return m_container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED;
    }

    /**
     * Logs in with the given values only; no wizard is shown, and a failed login reaches the
     * caller as AServerAccessException.
     */
    public void login(IDatabaseContext databaseContext, String userName, String password, String dbLanguage, String filter)
        throws AServerAccessException
    {
        // Only the name, password, language, filter and system filters are set; the country,
        // change list and auto-login flag keep whatever an earlier call left in the shared
        // context.
        setLoginContext(databaseContext, userName, password, dbLanguage, filter);
        try
        {
            loginWithContext(databaseContext, getDatabaseAccess(databaseContext));
        }
        catch(AServerAccessException e)
        {
            throw e;
        }
        catch(AException e)
        {
            // Every other AException is wrapped, so callers see a single exception type.
            throw new AServerAccessException(e);
        }
    }

    private void setLoginContext(IDatabaseContext databaseContext, String userName, String password, String dbLanguage, String filter)
    {
        m_loginContext.setDatabaseName(databaseContext.getDatabaseName());
        m_loginContext.setUserName(userName);
        m_loginContext.setPassword(password);
        m_loginContext.setDefaultDbLanguageId(dbLanguage);
        m_loginContext.setDefaultFilterId(filter);
        m_loginContext.setSystemFilter(getSystemFilter());
    }

    private boolean tryAutoLogin(IDatabaseContext databaseContext)
    {
        IDatabaseAccessHandler databaseAccess = getDatabaseAccess(databaseContext);
        try
        {
            loginWithContext(databaseContext, databaseAccess);
            return true;
        }
        catch(Throwable e)
        {
            if(shouldShowMessageInsteadOfWizard())
                ADebug.printStackTrace(e);
        }
        return false;
    }

    private void loginWithContext(IDatabaseContext databaseContext, IDatabaseAccessHandler databaseAccess)
        throws AException
    {
        // The server context must be set before filter and language are applied and before any
        // session lookup.
        m_loginContext.setServerContext(databaseContext.getServerContext());
        databaseAccess.setFilterAndLanguage(m_container, m_loginContext);
        try
        {
            // An existing session is looked up first; only an AServerAccessException from the
            // lookup leads to a new session, and other exceptions go to the caller.
            databaseAccess.findDbSession(m_container, m_loginContext);
        }
        catch(AServerAccessException e1)
        {
            // no existing session found, open a new one
            databaseAccess.createDbSession(m_loginContext);
        }
    }

    private void startWizard(IDatabaseContext databaseContext)
        throws AUserCancelException
    {
        // Rereads the stored options, as login already did, so the wizard starts from them; a
        // change list requested for the running login is still kept.
        readUserLoginData();
        m_loginContext.setServerContext(databaseContext.getServerContext());
        ALoginWizard loginWizard = new ALoginWizard(m_container, m_loginContext, false);
        loginWizard.startWizard();
    }

    public IDatabaseContext startWizard(IServerContext serverContext, String preferredFilterId)
        throws AServerAccessException, AUserCancelException
    {
        readUserLoginData();
        m_loginContext.setServerContext(serverContext);
        // The preferred filter is set only for this wizard and cleared afterwards, but only on a
        // normal return; if the wizard throws AUserCancelException, neither the clearing nor the
        // save below runs.
        m_loginContext.setPreferredFilterId(preferredFilterId);
        ALoginWizard loginWizard = new ALoginWizard(m_container, m_loginContext, true);
        loginWizard.startWizard();
        saveUserLoginData();
        m_loginContext.setPreferredFilterId(null);
        // Returns the ARIS database handler that the wizard left in the login context.
        return m_loginContext.getDatabaseHandler(ADatabaseType.ARIS);
    }

    private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext databaseContext)
    {
        // Precondition: the database context must also implement IDatabaseAccessHandler, or this
        // throws ClassCastException.
        return (IDatabaseAccessHandler)databaseContext;
    }

    private void saveUserLoginData()
    {
        ARegistry registry = ARegistry.getInstance();
        // Only the database name is written back; user, password and the other login values are
        // not saved here.
        registry.setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_DATABASE, m_loginContext.getDatabaseName());
    }
}
