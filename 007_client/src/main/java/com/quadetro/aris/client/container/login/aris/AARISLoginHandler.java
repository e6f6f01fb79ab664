/*
 * Runs the login to an ARIS database and keeps its state in one ALoginContext. That context is
 * filled from ALoginOptions, from the registry and from the system filters of all client
 * components. login first rebuilds the context and may try a silent session (find an existing one,
 * else create one) through the database context cast to IDatabaseAccessHandler. If that attempt is
 * skipped or fails, it either reports a failed login in embedded mode or opens ALoginWizard. A
 * versioned login pins the change list in m_requestedChangeList for the length of one call. The
 * public startWizard also writes the database name, and when asked the user and password, back to
 * the registry.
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
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.HashSet;

public class AARISLoginHandler implements ILoginHandler {
    private final IClientContainer m_container;
    /**
     * One context is reused by all login calls, so each call overwrites the fields it sets and
     * leaves the others from earlier calls.
     */
    private final ALoginContext m_loginContext = new ALoginContext();
    /**
     * Non-null only while the versioned login is running; readUserLoginData prefers it over the
     * applet ASN parameters.
     */
    private IArchiveSequenceInfo m_requestedChangeList;
    
    public AARISLoginHandler(final IClientContainer container) {
    	m_container = container;
        // Gives an initial database name; each login overwrites it with the name from the passed
        // database context.
        m_loginContext.setDatabaseName(getOptions().getDatabase(AUserPropertyType.ARIS_DATABASE));
        IClientSSO ssoPlugin = (IClientSSO)AClientRuntime.theInstance()
                .getPluginManager().getPlugin(IClientSSO.class);
        m_loginContext.setSSOPlugin(ssoPlugin);
    }
    
	public void readUserLoginData() {

        final ALoginOptions options = getOptions();
        m_loginContext.setUserName(options.getUserName(AUserPropertyType.ARIS_USER));
        m_loginContext.setPassword(options.getPassword(AUserPropertyType.ARIS_PASSWORD));
        m_loginContext.setUseLogin(options.getAutoLogin(AUserPropertyType.ARIS_USE_LOGIN_DATA));

        String dbLanguageId = options.getDbLanguage();
        final String dbCountryId = options.getDbCountry();
        
        // An empty language, for example the registry default "", falls back to the language of
        // the interface locale; the country may stay empty.
        if(dbLanguageId.length() == 0){
        	dbLanguageId = m_container.getLocaleController().getInterfaceLocale().getLanguage();
        }
        
        m_loginContext.setDefaultDbLanguageId(dbLanguageId);
        m_loginContext.setDefaultDbCountryId(dbCountryId);

        
        final String filterId = options.getFilterGUID();
        m_loginContext.setDefaultFilterId(filterId);
        
        // Without this check, readUserLoginData would replace the version requested by the
        // versioned login with the applet or working-area value.
        IArchiveSequenceInfo archiveSequenceInfo = (m_requestedChangeList != null)
                ? m_requestedChangeList : options.getArchiveSequenceInfo();
        m_loginContext.setChangeList(archiveSequenceInfo);

        IGUID[] systemFilter = getSystemFilter();
        m_loginContext.setSystemFilter( systemFilter );
	}

	private ALoginOptions getOptions() {
		return ALoginOptions.getOptions(m_container, ADatabaseType.ARIS);
	}
	
	/**
	 * gets the aggregate system filter of all client components
	 */
	private IGUID[] getSystemFilter() {
		IComponentController componentController = m_container.getComponentController();
		// The set merges filters across components, so a GUID used by several components appears
		// once, and the order of the resulting array is unspecified.
		HashSet systemFilters = new HashSet();
		IClientComponent[] clientComponents = componentController.getClientComponents();

		for (int i = 0; i < clientComponents.length; i++) {
			IClientComponent component = clientComponents[i];			
			getSystemFilter(component, systemFilters);
		}
		
		return (IGUID[]) systemFilters.toArray(new IGUID[systemFilters.size()]);
	}

	private void getSystemFilter(final IClientComponent component, final HashSet systemFilters) {
		INodeId[] nodeIds = component.getComponentProfile().getSystemFilters();

		for (int i = 0; i < nodeIds.length; i++) {
			INodeId nodeId = nodeIds[i];
			systemFilters.add(convertINodeIdToAGUID(nodeId));
		}
	}
	
	private IGUID convertINodeIdToAGUID(final INodeId nodeId) {
		IGlobalObjectId nodeId2 = getGlobalObjectId(nodeId);
		
		return nodeId2.getGUID();
	}
	
	private static IGlobalObjectId getGlobalObjectId(final INodeId nodeId) {
		// The cast requires every system-filter node to carry an IGlobalObjectId; any other object
		// id throws ClassCastException.
		IGlobalObjectId nodeId2 = (IGlobalObjectId) nodeId.getObjectId();
		return nodeId2;
	}

	public void login(final IDatabaseContext dbContext, final boolean allowAutoLogin) throws AServerAccessException, AUserCancelException {
        // Rebuilds the context from options first, then overrides the database name with the one
        // actually being opened.
        readUserLoginData();
        m_loginContext.setDatabaseName(dbContext.getDatabaseName());
        try {
            String preset_user = m_container.getEnvironmentController().getQuotedParameter(IAppletParameters.PRESET_USERNAME);
            // A non-empty preset user name turns off silent login, so the user goes through the
            // wizard or message path.
            boolean allowInitialLogin = ((preset_user == null) || (preset_user.length() <= 0));

            if(allowAutoLogin && allowInitialLogin && m_loginContext.getUseLogin()){
                if(tryAutoLogin(dbContext)){
                    return;
                }
            }
        } catch (final Exception ex) {
        	//ignore
        }

        if(shouldShowMessageInsteadOfWizard()){
            // In embedded runtime mode no wizard is shown; the command controller gets an empty
            // failure text instead.
            m_container.getCommandController().handleFailedLogin("");
        } else {
            startWizard(dbContext);
        }
	}
	
	public void login(final IDatabaseContext dbContext, final int version, final boolean allowAutoLogin) throws AServerAccessException, AUserCancelException {
		// The change list is set in the context and also stored in the field, because
		// readUserLoginData inside login would otherwise replace it.
		IArchiveSequenceInfo asnInfo = new AArchiveSequenceInfo(version);
		m_loginContext.setChangeList(asnInfo);
		m_requestedChangeList = asnInfo;
		try {
			login(dbContext, allowAutoLogin);
		} finally {
			// Cleared in finally so later logins go back to the applet or working-area change
			// list, even when this one throws.
			m_requestedChangeList = null;
		}
	}
	
	public void login(final IServerContext dbContext, final boolean allowAutoLogin) throws AServerAccessException, AUserCancelException {
		// For a server context this overload only prints a debug message and logs nothing in.
		ADebug.println("Login method not implemented for ARIS Server. Only ESR at the moment. See AESRLoginHandler");
	}
    
    
    private boolean shouldShowMessageInsteadOfWizard() {
        return m_container.getEnvironmentController().getRuntimeMode()==ARuntimeMode.EMBEDDED;
    }

	public void login(final IDatabaseContext dbContext, final String userName, 
			final String password, final String dbLanguage, final String filterId) throws AServerAccessException{
		// Uses the given values directly and attempts a session without falling back to the wizard
		// or the failure message.
		setLoginContext(dbContext, userName, password, dbLanguage, filterId);
        tryAutoLogin(dbContext);
	}
	
	private void setLoginContext(IDatabaseContext dbContext, final String userName, final String password, final String dbLanguage, final String filterId) {
		
        m_loginContext.setDatabaseName(dbContext.getDatabaseName());
        m_loginContext.setUserName(userName);
        m_loginContext.setPassword(password);
        
        if( dbLanguage != null ) {
        	// Splits at the first underscore: "de_DE" gives language "de" and country "DE", while
        	// "en" gives "en" and country "". A leading underscore (index 0) keeps the whole
        	// string as the language, and a null language leaves the earlier values unchanged.
        	if( dbLanguage.indexOf("_") > 0 ) {
        		String language = dbLanguage.substring(0, dbLanguage.indexOf("_"));
        		String country = dbLanguage.substring( dbLanguage.indexOf("_") + 1, dbLanguage.length() );
        		
        		m_loginContext.setDefaultDbLanguageId( language );
        		m_loginContext.setDefaultDbCountryId( country );
        	} else {
            	m_loginContext.setDefaultDbLanguageId( dbLanguage );
        		m_loginContext.setDefaultDbCountryId( "" );
        	}        	
        }
        
        m_loginContext.setDefaultFilterId(filterId);
        
        IGUID[] systemFilter = getSystemFilter();
		m_loginContext.setSystemFilter( systemFilter );
	}
    
    /**
     * Returns true once a session has been found or created, and false on any Throwable after the
     * cast. The cast itself sits outside the try, so a context that is not an
     * IDatabaseAccessHandler throws ClassCastException to the caller.
     */
    private boolean tryAutoLogin(final IDatabaseContext dbContext) {
    	IDatabaseAccessHandler handler = getDatabaseAccess(dbContext);
        try{
            m_loginContext.setServerContext(dbContext.getServerContext());
            // Filter and language are handed to the handler before the session lookup, so both
            // finding and creating a session see them.
            handler.setFilterAndLanguage(m_container, m_loginContext);
            try {
                handler.findDbSession(m_container, m_loginContext);
            } catch (final AServerAccessException noSession) {
                // Only an AServerAccessException from the lookup leads to creating a session;
                // other errors reach the outer catch.
                handler.createDbSession(m_loginContext);
            }
            
        } catch (final Throwable ex){
            // The stack trace is printed only in embedded mode, where no wizard will show the
            // problem.
            if(shouldShowMessageInsteadOfWizard()){
                ADebug.printStackTrace(ex);
            }
            return false;
        }
        return true;
        
    }

    /**
     * Starts the login wizard for the given database context.
     */
    private void startWizard(IDatabaseContext dbContext) throws AUserCancelException {
        // Re-reads the options so the wizard starts from stored values, replacing what the failed
        // silent attempt may have put in the context.
        readUserLoginData();
        m_loginContext.setServerContext(dbContext.getServerContext());
        ALoginWizard wizard = new ALoginWizard(m_container, m_loginContext, false);
        wizard.startWizard();
    }
    
    /**
     * Starts the login wizard with a preferred filter and saves the login data afterwards.
     */
    public IDatabaseContext startWizard(IServerContext dbContext , String preferredFilterGUID)
            throws AServerAccessException, AUserCancelException {
        readUserLoginData();
        m_loginContext.setServerContext(dbContext);
        // The preferred filter lasts only for this wizard run and is cleared after saving. If the
        // wizard throws AUserCancelException, the save and the clearing are both skipped.
        m_loginContext.setPreferredFilterId(preferredFilterGUID);
        ALoginWizard wizard = new ALoginWizard(m_container, m_loginContext, true);
        wizard.startWizard();
        saveUserLoginData();
        m_loginContext.setPreferredFilterId(null);
        // The result is the ARIS database handler that the wizard left in the context.
        return m_loginContext.getDatabaseHandler(ADatabaseType.ARIS);
    }

	private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext dbContext) {
		return (IDatabaseAccessHandler) dbContext;
	}

	private void saveUserLoginData() {
        final ARegistry registry =  ARegistry.getInstance();
        // The database name is saved on every call, whatever the save-password choice.
        registry.setProperty(
                AUserSectionType.LOGIN , 
                AUserPropertyType.ARIS_DATABASE , m_loginContext.getDatabaseName());
        // User and password are written together only when saving the password was chosen, so a
        // stored user without a password is never produced here.
        if(m_loginContext.isSavePassword()){
            registry.setProperty(
                    AUserSectionType.LOGIN , 
                    AUserPropertyType.ARIS_PASSWORD , m_loginContext.getPassword()); 
            registry.setProperty(
                    AUserSectionType.LOGIN , 
                    AUserPropertyType.ARIS_USER , m_loginContext.getUserName());       
        }
    }

}
