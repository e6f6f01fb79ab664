package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.ol.IObjectLayerManager;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.aris.IFilterInfo;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;
import com.quadetro.aris.server.ul.aris.IUserObjectLogin;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds the login parameters and builds the user object manager eagerly in the constructor; the
 * manager is handed out only after a language has been set.
 */
public class AUserObjectLogin implements IUserObjectLogin 
{
	/**
	 * Becomes null for good after getUserObjectManager is called without a language.
	 */
	private AUserObjectManager  m_oUserObjectManager               = null ; 
	
	private String				m_sServerName                      = null ;
	private String				m_sDatabaseName                    = null ;
	/**
	 * Holds the authenticated user object, not a plain name.
	 */
	private IAuthenticatedUser	m_sUserName                        = null ;
	private String				m_sClientName                      = null ;
	private String				m_sLicenseKey                      = null ;

	private Locale				m_oGUILocale                       = null ;
	private TimeZone            m_ClientTimeZone                   = null ;
        
	private IObjectLayerManager m_IObjectLayerManager              = null ;
        
	private IGUID               m_Filter                           = null ;
	private IGUID[]             m_SystemFilterIDs                  = null ;
	private Locale              m_MethodLocale                     = null ;
	private AOEMProfile         m_oemProfile                       = null ;
		
	private IArchiveSequenceInfo m_asInfo                          = null ;
	/**
	 * Passed on only to the non-SAP manager.
	 */
	private final IExternalIdentityService m_externalIdentityService;
	
	private boolean           m_bLangAssigned = false ;
	private boolean           m_bFilterAssigned = false ;
	
	/**
	 * This is the constructor for a complete client login process. It creates
	 * the UserObjectManager right away.
	 * 
	 * @param serverName
	 * @param databaseName
	 * @param userName
	 * @param clientName
	 * @param licenseKey
	 * @param guiLocale
	 * @param clientTimeZone
	 * @throws AULException
	 */
	public AUserObjectLogin(
                String               serverName,
                String               databaseName,
                IAuthenticatedUser   userName,
                String               clientName,
                String               licenseKey,
                Locale               guiLocale,
                TimeZone             clientTimeZone,
                IGUID                filter,
                IGUID[]              systemFilterIDs,
                Locale               methodLocale,
                IObjectLayerManager  objectLayerManager,
                AOEMProfile          oemProfile,
                IArchiveSequenceInfo asInfo,
                // Allow passing in the external identity service
                final IExternalIdentityService externalIdentityService
            ) 
        throws AULException 
    {
		m_sServerName       = serverName;
		m_sDatabaseName     = databaseName;
		m_sUserName         = userName;
		m_sClientName       = clientName;
		m_sLicenseKey       = licenseKey;
		m_oGUILocale        = guiLocale;
		m_IObjectLayerManager   = objectLayerManager;
		m_ClientTimeZone        = clientTimeZone;
		m_Filter                = filter;
		m_SystemFilterIDs       = systemFilterIDs;
		m_MethodLocale          = methodLocale;
		m_oemProfile            = oemProfile;
		m_asInfo                = asInfo;
		m_externalIdentityService = externalIdentityService;
		
		// Runs last so that every field it reads is already assigned.
		init();
	}

	/**
	 * Creates the UserObjectManager, the SAP variant if SAP integration is configured.
	 * 
	 * @throws AULException
	 */
	private void init() throws AULException
	{
        // The SAP variant is constructed without the external identity service argument.
        if (AArisServerCfgReader.theInstance().isSapIntegration())
            m_oUserObjectManager = new AXiUserObjectManager( m_sServerName, m_sDatabaseName,
                        m_sUserName, m_sClientName, m_sLicenseKey, m_oGUILocale,
                        m_IObjectLayerManager, m_ClientTimeZone,
                        m_Filter, m_SystemFilterIDs, m_MethodLocale, m_oemProfile, m_asInfo ) ;
        else
            m_oUserObjectManager = new AUserObjectManager( m_sServerName, m_sDatabaseName,
                        m_sUserName, m_sClientName, m_sLicenseKey, m_oGUILocale,
                        m_IObjectLayerManager, m_ClientTimeZone,
                        m_Filter, m_SystemFilterIDs, m_MethodLocale, m_oemProfile, m_asInfo,
                        m_externalIdentityService) ;
	}
	
	/**
	 * Returns a list of all filters that the user is allowed to use.
	 */
	public IFilterInfo[] getFilters()
	{
		return m_oUserObjectManager.getFilters() ;
	}	

	/**
	 * Returns a list of all languages that the UserObjectManager
	 * is able to use.
	 */
	public ILanguageInfo[] getLanguages()
	{
		return m_oUserObjectManager.getLanguages() ;
	}
	
	/**
	 * Sets the language that the UserObjectManager shall use.
	 */
	public void setLanguage(IOID oidLang) throws AULLoginException
	{
		m_oUserObjectManager.setLanguage ( oidLang ) ;
		// Set only after the manager accepts the language; if setLanguage throws, the flag keeps
		// its previous value.
		m_bLangAssigned = true ;
	}

	/**
	 * Sets the language that the UserObjectManager shall use.
	 */
	public void setLanguage(Locale locale) throws AULLoginException
	{
		m_oUserObjectManager.setLanguage ( locale ) ;
		m_bLangAssigned = true ;
	}

	
	/**
	 * Returns the UserObjectManager. If no language has been set, the manager
	 * is logged out and an AULLoginException is thrown.
	 */
	public IUserObjectManager getUserObjectManager() throws AULException
	{
		// The flag is never reset, so once a language is set every later call returns the same
		// manager.
		if ( m_bLangAssigned )
		{
			return m_oUserObjectManager ;
		}
		else
		{
			// Guards repeated calls: the first call without a language logs the manager out and
			// drops it, and later calls only throw.
			if ( m_oUserObjectManager != null )
			{
				m_oUserObjectManager.logOut();
				m_oUserObjectManager = null ;
			}

			throw new AULLoginException ( 30060L , null ) ;
		}
	}
}
