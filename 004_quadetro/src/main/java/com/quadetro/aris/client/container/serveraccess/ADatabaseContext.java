/*
 * Manages one login to a named database on a server and the web database session that comes from
 * it. A login first loads the database's languages and filters, picks the language, the fallback
 * language and the filter, and then logs in through the server session's login component to get an
 * ILoginContextBI. findDbSession looks up an existing web database session, while createDbSession
 * creates a new one; each stores the session id. The context counts as connected while that id is
 * nonzero and the server is connected, and logout tears down sub-sessions, the database session
 * and the login. Per-changelist sub contexts are cached by ASN, and method models are loaded
 * through the method proxy using the chosen filter, system filters, locale id and license key.
 */
package com.quadetro.aris.client.container.serveraccess;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.language.ILanguagesDeliverer;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.container.common.ABranchChecker;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IVersionContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginBI;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginHelper;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo;
import com.quadetro.aris.cltech.common.core.aris.VLanguageInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.bo.IBOLoginBI;
import com.quadetro.aris.cltech.common.core.bo.IBOLoginHelper;
import com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * Ordering and equality rest on server context, database type and database name; equals also
 * requires equal version contexts, so two contexts on different changelists of the same database
 * are unequal.
 */
public final class ADatabaseContext implements IDatabaseAccessHandler, IArisLoginInfo, Comparable {
	protected final IServerAccessHandler m_server;
	private final ADatabaseType m_dbType;
	/**
	 * Marks "no database session": isConnected tests against it and every logout path resets the
	 * id to it.
	 */
	private static final int INVALID_DBSESSIONID=0;
	/**
	 * One shared instance is restored on each connected logout; its changelist number is -1 and it
	 * reports a workspace.
	 */
	private static final IVersionContext DEFAULT_VERSION_CONTEXT = new DefaultVersionContext();
	/**
	 * Keyed by ASN and filled lazily by getSubDatabaseContext; logout logs each entry out but
	 * leaves the map in place.
	 */
	private HashMap<Integer, IDatabaseAccessHandler> m_subDatabaseSessions;
	private IVersionContext m_versionContext = DEFAULT_VERSION_CONTEXT;

	private String m_dbName;
	private String m_sUserName;
	private String m_sPassword;

	/**
	 * Holds the constructor's isVersioningSupported flag; createDbSession uses it to choose
	 * between a plain and an archived session.
	 */
	private boolean m_isArchived;
	private VLangInfo m_language;
	/**
	 * Null until initAvailableLanguagesAndFilters loads it, then kept across logins until logout
	 * nulls it again.
	 */
	private VLangInfo[] m_availableLanguages;
	private VLangInfo m_languageFallback;
	private VFilterInfo m_filter;
	private VFilterInfo[] m_availableFilters;
	/**
	 * User the filter list was loaded for; a different user forces a reload of the filters.
	 */
	private String m_filterUser;
	/**
	 * Set only by setFilterAndLanguage; sent in the login info (outside ESR mode) and with every
	 * method request.
	 */
	private IGUID[] m_systemFilters;
	/**
	 * Locale id and license key are set by setFilterAndLanguage and keep their initial zero and
	 * null until then.
	 */
	private int m_iLocaleId;
	private String m_sLicenseKey;
	private long m_iDBSessionId = INVALID_DBSESSIONID;
	/**
	 * Result of the last login; null whenever no login is active, and needed by every session
	 * create, find and terminate call.
	 */
	private ILoginContextBI m_loginContextBI;
	private String m_tooltipText;
	
	public ADatabaseContext(IServerAccessHandler server, ADatabaseType type, String dbName, boolean isVersioningSupported) {
		m_server = server;
		m_dbType = type;
		m_dbName = dbName;
		m_isArchived = isVersioningSupported;
		m_subDatabaseSessions = new HashMap<Integer, IDatabaseAccessHandler>();
	}

	public ILoginInfo getLoginInfo() {
		return this;
	}

	public String getTooltipText() {
		return m_tooltipText;
	}

	public String setTooltipText(String tooltip) {
		m_tooltipText = tooltip;
		return m_tooltipText;
	}

	public String getDatabaseName() {
		return m_dbName;
	}

	public void setDatabaseName(String sDbName) {
		m_dbName = sDbName;
	}

	public ADatabaseType getDatabaseType() {
		return m_dbType;
	}

	public boolean isConnected() {
		// Both parts must hold: a session id alone is not enough if the server connection dropped.
		return m_iDBSessionId != INVALID_DBSESSIONID && getServerContext().isConnected();
	}

	public IServerContext getServerContext() {
		return m_server;
	}

	public long getDBSessionId() {
		return m_iDBSessionId;
	}

	/**
	 * Takes an int although the stored id is a long; the value is widened.
	 */
	public void setDBSessionId(int iDBSessionId) {
		m_iDBSessionId = iDBSessionId;
	}

	public String getUserName() {
		return m_sUserName;
	}

	public void setUserName(String sUserName) {
		m_sUserName = sUserName;
	}

	public String getPassword() {
		return m_sPassword;
	}

	/**
	 * Exact, case-sensitive comparison with the stored password.
	 */
	public boolean checkPassword(String sPassword) {
		return getPassword().equals(sPassword);
	}

	public void setPassword(String sPassword) {
		m_sPassword = sPassword;
	}

	/**
	 * Narrows the generic login component, chosen by the login type of the database type, to the
	 * login interface of that protocol.
	 */
	private IArisLoginBI getArisLogin() throws AServerAccessException {
		return IArisLoginHelper.narrow(getLoginComponent());
	}

	IBOLoginBI getBOLogin() throws AServerAccessException {
		return IBOLoginHelper.narrow(getLoginComponent());
	}
	
	/**
	 * For ADatabaseType.ARIS it selects language, fallback language and filter, logs in and looks
	 * up an archived session; other types log in via BO login and look up the plain web session.
	 * User name and password are stored only after success; a ServerException becomes an
	 * AServerAccessException with the server's code and message.
	 */
	public void findDbSession(IClientContainer container, ALoginContext loginContext) throws AServerAccessException {
		// Cleared first so a failure part-way leaves no login context from an earlier login.
		m_loginContextBI = null;
		try {
			if (getDatabaseType() == ADatabaseType.ARIS) {
				initAvailableLanguagesAndFilters(container, getArisLogin(), loginContext.getUserName());
				m_language = getLanguage(loginContext);
				m_languageFallback = getFallbackLanguage(loginContext);
				m_filter = getFilter(container, loginContext);
				createLoginContext(loginContext);
				IDatabaseAccessHandler dbHandler = loginContext.getDatabaseHandler(ADatabaseType.ARIS);
				// Versioning is decided by the login context's handler, not this context's flag:
				// with versioning the requested changelist is used, otherwise the working area.
				if (dbHandler != null && dbHandler.isVersioningSupported()) {
					m_iDBSessionId = m_loginContextBI.findArchivedWebDbSession(AASNConvertor.toVASN(loginContext.getChangelist()));
				} else {
					m_iDBSessionId = m_loginContextBI.findArchivedWebDbSession(AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));
				}
				// A new version context is installed only when the changelist differs; for example
				// the default -1 against ASN 5 yields AVersionContext(5).
				if (getVersionContext().getChangelistNumber()!=loginContext.getChangelist().getASN()) {
					m_versionContext = new AVersionContext(loginContext.getChangelist().getASN());
				}
			} else {
				IBOLoginBI loginBI = getBOLogin();
				VBOLoginInfo info = createVBOLoginInfo(loginContext);
				m_loginContextBI = loginBI.login(getServerSession().getSessionId(), info);
				m_iDBSessionId = m_loginContextBI.findWebDbSession();
			}
			m_sUserName = loginContext.getUserName();
			m_sPassword = loginContext.getPassword();
		} catch (ServerException se) {
			throw new AServerAccessException(se.m_shErrorCode, se.m_sErrorMessage, se);
		}
	}

	/**
	 * Languages load once per login because only a null array triggers the server call; filters
	 * reload when none are cached or the filter user changed.
	 */
	private void initAvailableLanguagesAndFilters(IClientContainer container, IArisLoginBI loginProxy, String filterUser) throws ServerException {
		if (m_availableLanguages == null) {
			VLanguageInfo[] languageInfos = loginProxy.getDbLanguages(getServerSession().getSessionId(), getDatabaseName());
			m_availableLanguages = new VLangInfo[languageInfos.length];
			// Copies each server language into a VLangInfo, wrapping the language and family ids
			// in VNodeIdImpl.
			for (int i = 0; i < languageInfos.length; i++) {
				m_availableLanguages[i] = new VLangInfo();
				m_availableLanguages[i].m_localeId = languageInfos[i].m_localeId;
				m_availableLanguages[i].m_langId = new VNodeIdImpl(languageInfos[i].m_langId);
				m_availableLanguages[i].m_langFamilyId = new VNodeIdImpl(languageInfos[i].m_langFamilyId);
				m_availableLanguages[i].m_IsDefaultLanguage = languageInfos[i].m_IsDefaultLanguage;
			}
		}
		if (m_availableFilters == null || !filterUser.equals(m_filterUser)) {
			// In ESR server mode the server is asked with an empty user string instead of the
			// login user.
			String serverFilterUser = getServerContext().getServerMode() == AServerMode.ESR ? "" : filterUser;
			com.quadetro.aris.cltech.common.core.aris.VFilterInfo[] filterInfos = loginProxy.getFilters(getServerSession().getSessionId(),
					getDatabaseName(), serverFilterUser);
			// The UML designer gets one extra slot; for example 3 server filters give an array of
			// 4, the extra entry at index 3.
			int filterInfosLen = filterInfos.length;
			if (AContainerHelper.isUMLDesigner(container))
				filterInfosLen++;
			m_availableFilters = new VFilterInfo[filterInfosLen];
			IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
			for (int i = 0; i < filterInfos.length; i++) {
				m_availableFilters[i] = new VFilterInfo();
				m_availableFilters[i].m_sDescription = filterInfos[i].m_sDescription;
				// The GUID is stored in extended string form; checkFilter later compares these
				// strings with the requested filter ids.
				m_availableFilters[i].m_sFilterGUID = AConvertor.toAGUID(filterInfos[i].m_FilterGUID, guidFactory).toExtendedString();
				m_availableFilters[i].m_sName = filterInfos[i].m_sName;
				// The default flag is always cleared here; which filter acts as default is decided
				// in checkFilter from the default filter id.
				m_availableFilters[i].m_bDefaultFilter = false;
			}
			if (AContainerHelper.isUMLDesigner(container)) {
				// The extra entry carries the null GUID, so a login context can select it by that
				// GUID string.
				m_availableFilters[filterInfos.length] = new VFilterInfo();
				m_availableFilters[filterInfos.length].m_sDescription = "Null Filter";
				m_availableFilters[filterInfos.length].m_sFilterGUID = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID().toString();
				m_availableFilters[filterInfos.length].m_sName = "";
				m_availableFilters[filterInfos.length].m_bDefaultFilter = false;
			}
			// Remembered only after the array is fully built, so a failed server call causes a
			// reload on the next attempt.
			m_filterUser = filterUser;
		}
	}
	
	/**
	 * Chooses in order: null when the database has no languages, then the login context's explicit
	 * language matched by locale id, then a match on the default language and country, else error
	 * 40219.
	 */
	private VLangInfo getLanguage(ALoginContext loginContext) throws AServerAccessException {
		String lang = loginContext.getDefaultDbLanguageId();
		String country = loginContext.getDefaultDbCountryId();
		if (m_availableLanguages.length == 0)
			return null;
		VLangInfo dbLanguageInfo = loginContext.getDbLanguage();
		if (dbLanguageInfo != null) {
			for (int i = 0; i < m_availableLanguages.length; i++) {
				VLangInfo availableLanguageInfo = m_availableLanguages[i];
				if (availableLanguageInfo.m_localeId == dbLanguageInfo.m_localeId)
					return availableLanguageInfo;
			}
		}
		VLangInfo matchingLanguage = getMatchingLanguage(lang, country);
		if (matchingLanguage != null)
			return matchingLanguage;
		throw new AServerAccessException(40219L, "the database language couldn't be found: " + lang);
	}
	
	private VLangInfo getFallbackLanguage(ALoginContext loginContext) throws AServerAccessException {
		try {
			// The plugin interface is loaded by name through reflection; a missing class is logged
			// and rethrown as AServerAccessException.
			ILanguagesDeliverer plugin = (ILanguagesDeliverer) AClientRuntime.theInstance().getPluginManager().getPlugin(Class.forName("com.quadetro.aris.client.components.plugins.IGetLanguage"));
			return plugin.getSessionFallbackLanguage(loginContext, m_availableLanguages);
		} catch (ClassNotFoundException e) {
			AClientDebug.printStackTrace(e);
			throw new AServerAccessException(e);
		}
	}
	
	/**
	 * An exact language and country match wins at once; otherwise the first language-only match is
	 * kept. For "de" with country "CH" and available de_DE, de_CH: de_DE is kept first, then de_CH
	 * matches fully and is returned. A null country accepts the first "de".
	 */
	private VLangInfo getMatchingLanguage(String lang, String country) {
		VLangInfo matchingLanguage = null;
		for (VLangInfo tmp :  m_availableLanguages) {
			Locale locale = ALocaleConverter.getLocale(tmp.m_localeId);
			if (lang.equalsIgnoreCase(locale.getLanguage())) {
				if (country == null || country.equalsIgnoreCase(locale.getCountry())) {
					matchingLanguage = tmp; // got the right language including region
					break;
				}
				if (matchingLanguage == null)
					matchingLanguage = tmp; // got a language matching at least general language like "de" or "en"
			}
		}
		return matchingLanguage;
	}

	/**
	 * Creates a new database session for the given login context.
	 * 
	 * @param loginContext
	 * @throws AServerAccessException
	 */
	public void createDbSession(ALoginContext loginContext) throws AServerAccessException {
		// logout nulls the language and filter arrays, so they are saved and restored around it,
		// and a fresh login context is created because logout ended the old one. When not
		// connected, m_loginContextBI must already exist, normally from findDbSession's login.
		if (isConnected()) {
			VLangInfo[] languages = m_availableLanguages; // read by findDbSession for this login: they stay
			VFilterInfo[] filters = m_availableFilters;
			logout(false); // its tabs stay open on the new session and keep its methods
			m_availableLanguages = languages;
			m_availableFilters = filters;
			createLoginContext(loginContext);
		}
		try {
			// Uses this context's own versioning flag, unlike findDbSession, which asks the login
			// context's handler.
			if (!isVersioningSupported()) {
				m_iDBSessionId = m_loginContextBI.createWebDbSession();
			} else {
				m_iDBSessionId = m_loginContextBI.createArchivedWebDbSession(AASNConvertor.toVASN(loginContext.getChangelist()));
				m_versionContext = new AVersionContext(loginContext.getChangelist().getASN());
			}
			m_sUserName = loginContext.getUserName();
			m_sPassword = loginContext.getPassword();
		} catch (ServerException se) {
			// A failed create does a full logout, so the context ends disconnected with methods
			// released and caches cleared.
			logout();
			throw new AServerAccessException(se.m_shErrorCode, se.m_sErrorMessage, se);
		}
	}

	/**
	 * Logs in with SSO or password for ADatabaseType.ARIS and then adopts the server's spelling of
	 * the user name; other types log in via BO login. Requires m_language and m_filter to be
	 * selected first, since the login info reads both.
	 */
	private void createLoginContext(ALoginContext loginContext) throws AServerAccessException {
		try {
			if (getDatabaseType() == ADatabaseType.ARIS) {
				VArisLoginInfo info = createVArisLoginInfo(loginContext);
				if (!loginContext.isUseSSO())
					m_loginContextBI = getArisLogin().login(getServerSession().getSessionId(), info);
				else
					m_loginContextBI = getArisLogin().loginSSO(getServerSession().getSessionId(), info);
				try {
					loginContext.setUserName(m_loginContextBI.getUserInfo().m_Name);
				}catch(BadOperationException boex) {
					// The user name from the server replaces the entered login name; if the server can't deliver it, the entered name is kept
					IClientLogger.Logger.warning("Probably the server is too old. Take care when using case insensitive LDAP logins, they might not work correctly!");
				}catch (RemoteException re){
					// same problem as the BadOperationException, see above. 
					IClientLogger.Logger.warning("Probably the server is too old. Take care when using case insensitive LDAP logins, they might not work correctly!");
				}catch (RuntimeException tue){
					// same problem as the BadOperationException, see above.
					IClientLogger.Logger.warning("Probably the server is too old. Take care when using case insensitive LDAP logins, they might not work correctly!");
				}				
			} else {
				VBOLoginInfo info = createVBOLoginInfo(loginContext);
				m_loginContextBI = getBOLogin().login(getServerSession().getSessionId(), info);
			}
		} catch (ServerException se) {
			// Logging out before rethrowing resets session id, login context and caches, so a
			// failed login never leaves a half-connected context.
			logout();
			throw new AServerAccessException(se.m_shErrorCode, se.m_sErrorMessage, se);
		}
	}
	
	/**
	 * In ESR mode the token and user name are empty and no system filters are sent; otherwise the
	 * password goes as UTF-8 bytes, or, with SSO, a token if one could be created, together with
	 * the user name and system filters.
	 */
	private VArisLoginInfo createVArisLoginInfo(ALoginContext loginContext) {
		VArisLoginInfo info = new VArisLoginInfo();
		info.m_DatabaseName = getDatabaseName();
		info.m_DbLanguageID = m_language.m_localeId;
		info.m_Filter = AConvertor.toVGUID(AClientRuntime.theInstance().getGUIDFactory().createGUID(m_filter.m_sFilterGUID));
		if (getServerContext().getServerMode() == AServerMode.ESR) {
			info.m_UserToken = new byte[0];
			info.m_UserName = "";
			info.m_listFilterGuid = new VGUID[0];
		} else {
			if (!loginContext.isUseSSO()) {
				try {
					info.m_UserToken = loginContext.getPassword().getBytes("UTF-8");
				} catch (UnsupportedEncodingException e) {
					IClientLogger.Logger.severe(e, "UTF-8 encoding not found!");
				}
			} else {
				// The token is set only when creation succeeds; otherwise m_UserToken keeps
				// whatever default VArisLoginInfo gives it.
				if (loginContext.createSSOUserToken(getDatabaseType()))
					info.m_UserToken = loginContext.getSSOUserToken();
			}
			info.m_UserName = loginContext.getUserName();
			info.m_listFilterGuid = AConvertor.toVGUIDArray(m_systemFilters);
		}
		return info;
	}
	
	/**
	 * BO logins send a fixed server name and the plain password string rather than a byte token.
	 */
	private VBOLoginInfo createVBOLoginInfo(ALoginContext loginContext) {
		VBOLoginInfo info = new VBOLoginInfo();
		info.m_DatabaseName = getDatabaseName();
		info.m_DbServerName = "ArisServer";
		info.m_UserName = loginContext.getUserName();
		info.m_UserPassword = loginContext.getPassword();
		return info;
	}

	/**
	 * Runs the same language and filter selection as findDbSession without logging in, then caches
	 * system filters, license key and method locale id. These feed later login info and method
	 * loads, so it must run before them for those values to be present.
	 */
	public void setFilterAndLanguage(IClientContainer container, ALoginContext loginContext) throws AServerAccessException, AException {
		try {
			initAvailableLanguagesAndFilters(container, getArisLogin(), loginContext.getUserName());
			m_language = getLanguage(loginContext);
			m_languageFallback = getFallbackLanguage(loginContext);
			m_filter = getFilter(container, loginContext);
		} catch (ServerException se) {
			throw new AServerAccessException(se.m_shErrorCode, se.m_sErrorMessage, se);
		}
		m_systemFilters = loginContext.getSystemFilters();
		m_sLicenseKey = container.getLicenseController().getLicenseKey();
		m_iLocaleId = ALocaleConverter.getLocaleId(container.getLocaleController().getMethodLocale());
	}

	/**
	 * With a container the branch checker may narrow the filter list; if it fails with AException
	 * the full list is used instead.
	 */
	private VFilterInfo getFilter(IClientContainer container, ALoginContext loginContext) throws AServerAccessException {
		VFilterInfo infoArray[];
		if (container != null) {
			try {
				infoArray = ABranchChecker.getFilterInfos(container, m_availableFilters);
			} catch (AException e) {
				infoArray = m_availableFilters;
			}
		} else {
			infoArray = m_availableFilters;
		}
		return checkFilter(infoArray, loginContext.getFilterId(), loginContext.getDefaultFilterId(), container);
	}

	/**
	 * This method finds the filter by the filter id in a local filter array.
	 * If the filterId parameter not exist then the dbDefaultFilterId parameter is used.
	 * If this filter not exist too, an AServerAccessException is thrown.
	 * 
	 * @param filterArray
	 * @param filterId
	 * @param dbDefaultFilterId
	 * @return VFilterInfo
	 */
    @SuppressWarnings("cast")
	private static VFilterInfo checkFilter(
    	VFilterInfo filterArray[], 
    	String filterId,
		String dbDefaultFilterId,
		IClientContainer container) throws AServerAccessException
    {
        VFilterInfo defFilter = null;

        // The first entry matching filterId returns at once; entries matching the default id only
        // set the fallback, and the last such entry wins. Matching ignores case and uses the
        // SWCV-transformed GUID. Example: filterId absent and default present returns the default
        // entry; neither present gives error 40233.
        for (int i = 0; i < filterArray.length; i++) {
			String sCompFilter = transformSWCVGuidString(filterArray[i].m_sFilterGUID, container);
			
            if( sCompFilter.equalsIgnoreCase( filterId) ) {
                return filterArray[i];
            }

            if( sCompFilter.equalsIgnoreCase( dbDefaultFilterId) ) {
                defFilter = filterArray[i];
            }
        }
        if (defFilter == null)
        	throw new AServerAccessException(40233L, "the filter coudn't be found: " + dbDefaultFilterId);
        return defFilter;
    }

	/**
	 * Only in the embedded runtime is a GUID of the form "base#n" rewritten: the short number n
	 * after '#' is replaced by the full SWCV GUID string from the command controller. A '#' at
	 * position 0, or none, leaves the string unchanged; a suffix that isn't a short number makes
	 * Short.parseShort throw NumberFormatException.
	 */
	private static String transformSWCVGuidString(String filterGuidString, IClientContainer container) {
		if (runsInExternalFramework(container)) {
			int indexOfDelimiter = filterGuidString.indexOf("#");
			if (indexOfDelimiter > 0) {
				String baseGuidString = filterGuidString.substring(0, indexOfDelimiter);
				String swcvGuidShortString = filterGuidString.substring(indexOfDelimiter+1); 
				String swcvGuidString = container.getCommandController().getSWCVGUIDAsStringFromShort(Short.parseShort(swcvGuidShortString));
				return baseGuidString.concat("#").concat(swcvGuidString);
			}
		}
		return filterGuidString;
	}

	private static boolean runsInExternalFramework(IClientContainer container) {
		// A null container counts as not embedded.
		return container != null && container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED;
	}

	/**
	 * Full logout: unlike the internal variant used by createDbSession, it also releases the
	 * methods held for this context.
	 */
	public void logout() {
		logout(true);
	}

	/** releaseMethods false: a new session of this context follows, its methods stay until its last logout. */
	private void logout(boolean releaseMethods) {
		// The server-side teardown runs only when connected, while the resets at the end of the
		// method run in every case.
		if (isConnected()) {
			try {
				// An exception from one sub-session stops the loop, so later sub-sessions are not
				// logged out; the exception is ignored.
				for (IDatabaseAccessHandler ascDbContext : m_subDatabaseSessions.values()) {
					ascDbContext.logout();
				}
			} catch (Exception e1) {
			}
			// BO logins never release methods; for other logins release happens only on a full
			// logout.
			if (releaseMethods && getLoginType() != ALoginType.BOLOGIN)
				getMethodProxy().releaseMethod(this);
			try {
				// Failures are ignored so the server logout below is still attempted.
				m_loginContextBI.terminateDbSession(m_iDBSessionId);
			} catch (Exception e) {
			}
			try {
				m_loginContextBI.logout();
				m_loginContextBI = null;
				m_availableFilters = null;
				m_availableLanguages = null;
				m_iDBSessionId = INVALID_DBSESSIONID;
			} catch (Exception e) {
			}
			// Reset only in the connected branch; a context that was never connected keeps its
			// current version context.
			m_versionContext = DEFAULT_VERSION_CONTEXT;
		}
		// Repeated unconditionally so the context ends disconnected even when the server logout
		// threw before its own resets.
		m_loginContextBI = null;
		m_iDBSessionId = INVALID_DBSESSIONID;
		m_availableFilters = null;
		m_availableLanguages = null;
	}

	public ILoginBI getLoginComponent() throws AServerAccessException {
		try {
			return getServerSession().getLoginComponent(getLoginType());
		} catch (ServerException se) {
			throw new AServerAccessException(se.m_shErrorCode, se.m_sErrorMessage, se);
		}
	}

	ISessionBI getServerSession() {
		return m_server.getSession();
	}

	private ALoginType getLoginType() {
		// Maps the database type's int login type to the session's ALoginType, which selects the
		// login component.
		return ALoginType.from_int(getDatabaseType().getLoginType());
	}

	public VFilterInfo getFilter() {
		return m_filter;
	}

	public VFilterInfo[] getAvailableFilters() {
		return m_availableFilters;
	}

	public VLangInfo getDbLanguage() {
		return m_language;
	}

	public VLangInfo getFallbackLanguage() {
		return m_languageFallback;
	}

	public VLangInfo[] getAvailableLanguages() {
		return m_availableLanguages;
	}

	public IGUID[] getSystemFilters() {
		return m_systemFilters;
	}

	/**
	 * Wraps getCurrentMethodUncatched: any exception is printed and null is returned.
	 */
	public IMethod getCurrentMethod() {
		IMethod currentMethod = null;
		try {
			currentMethod = getCurrentMethodUncatched();
		} catch (Exception exc) {
			ADebug.printStackTrace(exc);
		}
		return currentMethod;
	}
	
	/**
	 * Returns null when no filter is selected; otherwise the method proxy is asked for the method
	 * of this context, filter GUID, system filters, locale id and license key. The load time is
	 * logged only when it reaches a full second, since integer division turns 1999 ms into 1 and
	 * 999 ms into 0.
	 */
	public IMethod getCurrentMethodUncatched() {
		long startTime = 0;
		startTime = System.currentTimeMillis();
		try {
			if (getFilter() == null) {
				return null;
			}
			return getMethodProxy().getMethod(this, getFilterGUID(), m_systemFilters, m_iLocaleId, m_sLicenseKey);
		} finally {
			long timeDiffInSecs = (System.currentTimeMillis() - startTime) / 1000;
			if (timeDiffInSecs != 0) {
				AClientDebug.println("the method loaded in: " + timeDiffInSecs + " second(s)");
			}

		}	
	}

	/**
	 * Builds the GUID from the stored string form of the selected filter, or null when no filter
	 * is set.
	 */
	private IGUID getFilterGUID() {
		if (getFilter() != null)
			return AClientRuntime.theInstance().getGUIDFactory().createGUID(getFilter().m_sFilterGUID);
		return null;
	}

	public IMethodProxy getMethodProxy() {
		// Method proxy built from the server's METHOD proxy; a new wrapper is requested on each
		// call.
		return AServerProxyFactory.getMethodProxy(getServerContext().getProxy(AServerProxyType.METHOD));
	}

	public IArisComponentBI loadBLComponent(String sProxyId) {
		try {
			// Returns null after printing the stack trace when the server throws.
			return m_server.getBLComponent(AServerProxyType.getProxyType(sProxyId));
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
		}
		return null;
	}

	public int compareTo(Object o) {
		// Null or non-IDatabaseContext objects sort before this one; otherwise server, then type,
		// then name ignoring case.
		if(o == null || !(o instanceof IDatabaseContext)) {
			return -1;
		}
		IDatabaseContext other = (IDatabaseContext)o;
		int result = getServerContext().compareTo(other.getServerContext());
		if(result != 0) {
			return result;
		}
		result = getDatabaseType().compareTo(other.getDatabaseType());
		if(result != 0) {
			return result;
		}
		return getDatabaseName().compareToIgnoreCase(other.getDatabaseName());
	}

	public boolean equals(Object obj) {
		// The cast is reached only when equalsIgnoreVersion returned true, so obj is an
		// IDatabaseContext.
		return equalsIgnoreVersion(obj) && getVersionContext().equals(((IDatabaseContext)obj).getVersionContext());
	}

	/**
	 * Equal contexts always have equal names, so they always share a hash code.
	 */
	public int hashCode() {
		// the hash code is based on the database name only
		return getDatabaseName().hashCode();
	}

	public IVersionContext getVersionContext() {
		return m_versionContext;
	}

	public boolean isVersioningSupported() {
		return m_isArchived;
	}

	/**
	 * The helper validates the ASN; the current changelist returns this, other ASNs return a
	 * cached AVersionDatabaseContext created on first use. Example: with the default version, ASN
	 * 7 creates and stores a sub context under 7, and a second call returns the same object. An
	 * invalid ASN throws IllegalArgumentException.
	 */
	public IDatabaseContext getSubDatabaseContext(int iASN) {
		if (AVersionContext.getVersionContextHelper().canHaveSubDatabaseContext(iASN)) {
			if(iASN == getVersionContext().getChangelistNumber()) {
				return this;
			}
			IDatabaseAccessHandler ascDbContext = m_subDatabaseSessions.get(iASN);
			if(ascDbContext == null) {
				ascDbContext = new AVersionDatabaseContext(this, new AVersionContext(iASN));
				m_subDatabaseSessions.put(iASN, ascDbContext);
			}

			return ascDbContext;
		} else {
			throw new IllegalArgumentException("invalid asn: " + iASN);
		}
	}

	public boolean equalsIgnoreVersion(Object obj) {
		// Compares name (case-sensitive), type and server; an identical reference short-cuts to
		// true.
		if(obj == null || !(obj instanceof IDatabaseContext)) {
			return false;
		}
		IDatabaseContext other = (IDatabaseContext)obj;
		if (this == other)
			return true;
		return getDatabaseName().equals(other.getDatabaseName())
			&& getDatabaseType().equals(other.getDatabaseType())
			&& getServerContext().equals(other.getServerContext());
	}

	ILoginContextBI getLoginContext() {
	    return m_loginContextBI;
	}

	public IDatabaseContext getMainDatabaseContext() {
		return this;
	}

	/**
	 * Version context used until a changelist is set: it reports changelist -1 and a workspace.
	 */
	private static final class DefaultVersionContext implements IVersionContext {
		public int getChangelistNumber() {
			return -1;
		}

		public boolean isWorkspace() {
			return true;
		}
	}

	long findArchiveDbSession(int iASN) throws ServerException {
		// Looks up the archived session for the given ASN with the second VASNInfo field set to 0;
		// needs an active login context.
		return m_loginContextBI.findArchivedWebDbSession(new VASNInfo(iASN,0));
	}

	/**
	 * Returns a new set holding only the sub contexts that are connected at the time of the call.
	 */
	public synchronized Set<IDatabaseContext> getAllActiveSubDbContexts() {
		Set<IDatabaseContext> set = new HashSet<IDatabaseContext>();
		Iterator<IDatabaseAccessHandler> iter = m_subDatabaseSessions.values().iterator();
		while (iter.hasNext()) {
			IDatabaseContext ctx = iter.next();
			if (ctx.isConnected()) {
				set.add(ctx);
			}
		}
		return set;
	}
}
