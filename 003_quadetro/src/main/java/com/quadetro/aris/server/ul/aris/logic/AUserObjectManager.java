/*
 * Manages one user's session on a single database of the object layer. The constructor resolves
 * the database, opens an object manager and runs a login load inside a login transaction. It then
 * sets up languages, the user, the method filter, the allowed filters and function privileges in
 * that order, because each later step reads state that an earlier step fills in. After login,
 * object-layer loads, locks and transactions go through this class, which wraps each result for
 * this manager and turns each object-layer exception into a user-layer one. Every transaction
 * handle is tracked until it is committed or released, and logOut releases any leftovers and
 * clears the session.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AFunctionPrivilegesHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ol.IArisDB;
import com.quadetro.aris.server.ol.IObjectLayerManager;
import com.quadetro.aris.server.ol.IObjectManager;
import com.quadetro.aris.server.ol.IObjectNet;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ol.OLRecordLockedException;
import com.quadetro.aris.server.recordprovider.IRecordProvider;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.IPermissionCache;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IConsolidate;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IFilterInfo;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserGroup;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.ul.logic.AUserDbComponent;
import com.quadetro.aris.server.ul.logic.AUserLayerInstance;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;
import com.quadetro.dl.ALockType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AUserObjectManager implements IUserObjectManager
{
    /**
     * Filter the session works with; setFilter may set it for the UML system filter case, and
     * setAllowedFilters replaces it when the requested GUID is among the allowed filters, so it
     * can stay null.
     */
    private AFilterInfo        m_CurrentFilterInfo;

    private ALanguageInfo      m_CurrentLanguageInfo;

    /**
     * Allowed filters of the user, in the iteration order of the hash set they were built from, so
     * the order is not stable between logins.
     */
    private AFilterInfo[]      m_FilterInfoList;

    /**
     * Method instance queried for the requested filter and system filters, as opposed to
     * m_EntireIMethodInstance, which is queried for the full method GUID.
     */
    private IMethodInstance    m_IMethodInstance;

    private IMethodInstance    m_EntireIMethodInstance;

    private IObjectManager     m_IObjectManager;

    private ALanguageInfo[]    m_LanguageInfoList;

    /**
     * Current language OID; only setLanguage assigns it, together with m_LanguageFamilyOID and
     * m_CurrentLanguageInfo.
     */
    private IOID               m_LanguageOID;

    /**
     * OID of the language object whose locale ID int is 0; when several such objects exist, the
     * last one seen by getLanguageCount is kept.
     */
    private IOID               m_IndependantLanguageOID;

    private IOID               m_LanguageFamilyOID;

    private Locale             m_GUILocaleID;

    private String             m_sDatabaseName;

    private String             m_sServerName;

    private String             m_sLicenseKey;

    private String             m_sUserName;

    private String             m_sClientName;

    private IOID               m_UserOID;

    /**
     * Maps each country language OID to its language family OID; initLanguages fills it before any
     * setLanguage call, and setLanguage rejects an OID that is missing here.
     */
    private HashMap<IOID,IOID> m_LanguageFamilyMap;

    private boolean            m_bUserIsSystem;

    /**
     * Built at the end of the constructor, nulled by logOut and built again on demand by getIDNum.
     */
    private AIDHelper m_IDHelper                     = null;

    public final static int    ID_BLOCK_SIZE         = 20;

    private IAuthenticatedUser m_user; 
    
    private IPermissionCache                 m_PermissionCache         = null;
    
    private IObjectLayerManager              m_IObjectLayerManager     = null;
    
    /**
     * Stays null unless setFilter received a non-null method locale.
     */
    private Locale                           m_MethodLocale            = null;
    
    // the login transaction ID
    private long                             m_nLoginTransactionId     = 0;
    
    /**
     * Open transaction handles, each mapped to a Throwable created when the handle was opened, so
     * logOut can print where a handle left open came from; logOut sets the map to null, and
     * hasLogedOut reads that null as the logged-out state.
     */
    private Map<Long, Throwable>             m_TransactionInfo         = new HashMap<Long, Throwable>(7);

    private IConsolidate                     m_IConsolidate            = null;

    private TimeZone                         m_ClientTimeZone;

    /**
     * Bit set of function privileges; starts at 0 and only gains bits through
     * initFunctionPrivileges.
     */
    private int                              m_CurrentUserFunctionPrivileges;
    
    private IGUID[]                          m_systemFilterGUIDs;
    
    private IOID                             m_RootGroupOID;

    private IArchiveSequenceInfo             m_asInfo;

    private IOID                             m_DefaultLanguageID;
    
    private AOEMProfile                      m_OEMProfile;

    /**
     * Single save listener; registerSaveNotify replaces any earlier one.
     */
    private IUserObjectManager.ISaveNotify   m_saveNotify;
    
    private final IExternalIdentityService   m_externalIdentityService;

    /**
     * Fields that need no object manager are set first; the permission cache is created before the
     * object manager, so its init receives this manager without database, language, user or filter
     * state.
     */
    public AUserObjectManager(
        String logicalname, String physicalName,
        IAuthenticatedUser user,
        String clientName, String sLicenseKey,
        Locale LocaleID,
        IObjectLayerManager IObjectLayerManager,
        TimeZone clientTimeZone,
        IGUID sFilterGUID, IGUID[] systemFilterGUIDs, Locale MethodLocale,
        AOEMProfile oemProfile, 
        IArchiveSequenceInfo  asInfo,
        IExternalIdentityService externalIdentityService)
    throws AULException
    {
        this.m_sLicenseKey = sLicenseKey;
        this.m_sServerName = logicalname;
        

        setUserName(user.getName());
        
        m_GUILocaleID = LocaleID;
        m_sClientName = clientName;
        m_bUserIsSystem = false;
        m_IObjectLayerManager = IObjectLayerManager;
        m_ClientTimeZone = clientTimeZone;
        m_asInfo = asInfo;
        m_OEMProfile = oemProfile;
        m_externalIdentityService = externalIdentityService;

        // The full method is queried with the GUI locale, independent of the requested filter and
        // method locale.
        m_EntireIMethodInstance = AMethodFactory.create(m_OEMProfile).queryMethod(AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID(), 
                                                                                  sLicenseKey,
                                                                                  LocaleID);

        m_PermissionCache = this.createPermissionCache();
        
        
                                                            
        // create ObjectManager
        m_IObjectManager = createObjectManager(logicalname, physicalName);

        // Only steps that run after the object manager exists are guarded, since doLogin may leave
        // the login transaction open; both catches release it and rethrow the original exception
        // unchanged.
        try
        {
            // do Login
            AUserObjectNet user_obj_net = doLogin(user.getName());
            
            // Languages come before initUser, and initUser comes before the filter and privilege
            // steps, because those look up the user by getCurrentUserOID.
            initLanguages();
            initUser(user_obj_net, user);
            // setFilter runs while m_CurrentFilterInfo is still null, so its UML system filter
            // case can apply; initFilters may then replace that filter if the requested GUID is
            // among the allowed ones.
            setFilter(sFilterGUID, systemFilterGUIDs, MethodLocale);
            initFilters(user_obj_net,sFilterGUID);
            initFunctionPrivileges(user_obj_net);
            // The root group is read from the same login object net that the earlier steps used.
            m_RootGroupOID = user_obj_net.getRootGroup().getOID();
        }
        catch (AULException e)
        {
            releaseLoginTransaction();
            throw e;
        }
        catch (RuntimeException e)
        {
            releaseLoginTransaction();
            throw e;
        }
        
        // The ID helper is built only after login succeeded, since it receives this fully set up
        // manager.
        m_IDHelper = new AIDHelper(this);
    }

    

    /**
     * Resolves the physical database among those listed for the logical server name, checks the
     * module licence and creates the object manager for it; every failure becomes an
     * AULLoginException.
     */
    private IObjectManager createObjectManager(String logicalname, String physicalName)
    throws AULException
    {
        IObjectManager iom = null;
        
        // query dbs
        IArisDB[] adb = getUserDbComponent("ARIS").listArisDatabase(logicalname);
        
        IArisDB arisdb = null;
        
        // find database
        for (IArisDB entry : adb)
        {
            try
            {
                // Names are compared without case, and a later match overwrites an earlier one; an
                // entry whose getName throws is skipped and does not stop the search.
                if (physicalName.compareToIgnoreCase(entry.getName()) == 0)
                {
                    arisdb = entry;
                }
            }
            catch (OLException arisException)
            {
                // don't care
            }
        }
        
        // No entry matched the physical name, or every entry threw.
        if (arisdb == null) {
            // database could not be resolved
            throw new AULLoginException(30451L, null);
        }
        
        try
        {
            // check for BE module
            String sDbKey = arisdb.getVariable("DbKey");
            // A database whose DbKey variable contains "be" is refused unless the licence key
            // enables the module "be"; a missing DbKey skips the check.
            if (null != sDbKey && sDbKey.contains("be") && !new ALicenseKey(getLicenseKey()).checkModule("be"))
                throw new AULLoginException(30491L, null);
            
            // Stores the name as spelled by the database entry, not as passed by the caller.
            m_sDatabaseName = arisdb.getName();
            
            iom = m_IObjectLayerManager.createObjectManager(arisdb);
        }
        catch (OLException oee)
        {
            throw new AULLoginException(30452L, oee);
        }
        
        return iom;
    }
    
    
    private AUserDbComponent getUserDbComponent(String sLogicalName)
    throws AULException
    {
        AUserDbComponent component = (AUserDbComponent) AUserLayerInstance.theInstance().getUserDbComponent(sLogicalName);

        return component;
    }
    

    /**
     * Runs the login load for the given user name inside a new transaction that stays open after
     * return; logOut or releaseLoginTransaction must release it.
     */
    private AUserObjectNet doLogin(String sUserName)
    throws AULException
    {        
        AUserObjectNet user_obj_net = null;
        
        try
        {            
            // get login transaction
            this.m_nLoginTransactionId = createTransaction(1);
            
            
            // call login logic
            AUCParamString usr = new AUCParamString(sUserName);
            AUCParam[] auc = {usr};
            // The handle is stored in m_nLoginTransactionId before this load, so a failing load
            // still leaves a handle that the constructor's catch releases; the login load reads
            // the working area instead of m_asInfo.
            IObjectNet obj_net = getObjectManager().loadDBObjects(1001, auc, this.m_nLoginTransactionId, AArchiveSequenceInfo.WORKING_AREA);
            user_obj_net = new AUserObjectNet(this, obj_net);
        }
        catch (OLException oee)
        {
            throw new AULLoginException(30453L, oee);
        }
        
        return user_obj_net;
    }

    /**
     * A handle of 0 means no login transaction was created. A failed release is only logged, so
     * the exception that caused the cleanup still reaches the caller.
     */
    private void releaseLoginTransaction()
    {
        if (this.m_nLoginTransactionId != 0)
        {
            try
            {
                releaseTransaction(this.m_nLoginTransactionId);
            }
            catch (AULException e)
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Login-Transaction could not be released", e); //$NON-NLS-1$
            }
        }
    }


    public int getCurrentUserFunctionPrivileges() {
        return m_CurrentUserFunctionPrivileges;
    }

    public final IOID getCurrentLanguageOID()
    {
        return m_LanguageOID;
    }
    
    public final IOID getCurrentUserOID()
    {
        return m_UserOID;
    }

    private IObjectManager getObjectManager()
    {
        return m_IObjectManager;
    }

    /**
     * Takes the filter infos configured for the GUI locale and keeps only those whose GUID the
     * user or one of the user's groups is allowed; a configuration failure becomes login error
     * 30457.
     */
    protected void initFilters(AUserObjectNet user_objs_root, IGUID sFilterGUID)
            throws AULException
    {
        try
        {
            Set <AConfigurationInfo>allowedFilters = AConfigFactory.create().getIFilter().getFilterInfos(m_GUILocaleID);
            initFilterList(allowedFilters, getAllowedFilterGUIDs(user_objs_root), user_objs_root, sFilterGUID);
        }
        catch (AConfigurationProviderException e)
        {
            throw new AULLoginException(30457L, e);
        }
    }

    /**
     * Get all allowed filter GUIDs for the current user from the user objects of the ARIS root database.
     * @param user_objs_root  The user object net for the root database of the current SE server
     * @return A 'union' of all allowed filters of the current user object.
     * @throws AULException
     */
    private Set<IGUID> getAllowedFilterGUIDs(AUserObjectNet user_objs_root) throws AULException
    {
        // A set removes GUIDs assigned more than once: filters {A, B} on the user and {B, C} on a
        // group give {A, B, C}.
        Set<IGUID> allowedFilters = new HashSet<IGUID>();
        IUser user = (IUser) user_objs_root.getArisObject(getCurrentUserOID());

        // get filters directly assigned to the user
        allowedFilters.addAll(Arrays.asList(user.getFilters()));

        // get filters from assigned user groups
        IUserGroup[] userGroups = user.getUserGroups();
        for (IUserGroup group : userGroups) {
            allowedFilters.addAll(Arrays.asList(group.getFilters()));
        }

        return allowedFilters;
    }

    private void initFilterList(Set<AConfigurationInfo> allFilterInfos,
            Set<IGUID> allowedFiltersForUser, AUserObjectNet userObjects, IGUID requestedFilterGUID) throws AULException
    {
        // filter all filters based on allowed filter guids for the user
        Set<AConfigurationInfo> allowedFilterInfos = new HashSet<AConfigurationInfo>();

        // Intersection by nested loops over allowed GUIDs and configured infos. With allowed {A,
        // C} and configured infos for {A, B}, only the info for A remains; C has no configured
        // info and is dropped.
        for (IGUID filterGUID : allowedFiltersForUser)
        {
            for (AConfigurationInfo filterInfo : allFilterInfos)
            {
                if (filterGUID.equals(filterInfo.getGUID()))
                {
                    allowedFilterInfos.add(filterInfo);
                }
            }
        }

        // Falls back to the root database's default filter only when the intersection is empty,
        // not when it is merely small.
        if (allowedFilterInfos.isEmpty())
        {
            // no filter is assigned to user or any user group, so assign the default filter of the root
            // database
            IUser user = (IUser) userObjects.getArisObject(getCurrentUserOID());
            IFilterInfo defaultFilterInfo = user.getNet().getArisRoot().getDefaultFilter();
            // Without a default filter the list stays empty, setAllowedFilters builds a
            // zero-length array, and the current filter keeps whatever setFilter left.
            if (defaultFilterInfo != null)
            {
                AConfigurationInfo info = new AConfigurationInfo(defaultFilterInfo.getFilterType());
                info.setDescription(defaultFilterInfo.getDescription());
                info.setGUID(defaultFilterInfo.getGUID());
                info.setName(defaultFilterInfo.getName());
                allowedFilterInfos.add(info);
            }
        }
        setAllowedFilters(allowedFilterInfos, requestedFilterGUID);
    }

    /**
     * Rebuilds m_FilterInfoList from the set and picks the current filter by GUID. If several
     * entries match, the last one iterated wins; if none matches, m_CurrentFilterInfo keeps its
     * earlier value.
     */
    protected void setAllowedFilters(Set<AConfigurationInfo> allowedFilters, IGUID requestedFilterGUID)
    {
        m_FilterInfoList = new AFilterInfo[allowedFilters.size()];
        int counter = 0;
        for (AConfigurationInfo filterInfo: allowedFilters)
        {
            m_FilterInfoList[counter] = new AFilterInfo(filterInfo);
            if (m_FilterInfoList[counter].getGUID().equals(requestedFilterGUID))
                m_CurrentFilterInfo = m_FilterInfoList[counter];
            counter++;
        }
    }

    /**
     * Loads all language objects in a short transaction of its own, builds the language info list
     * and family map, and picks the current language: the one matching the GUI locale, else the
     * one with locale ID int 1033, else the first country language.
     */
    protected void initLanguages() throws AULException
    {                
        long hLanguagesTA = 0;
              
        try
        {            
            // create transaction for loading the languages
            hLanguagesTA = createTransaction(1);

            // load the language objects
            AUCParam[] params = {};
            IObjectNet resultObjNet = getObjectManager().loadDBObjects(
                1005, params,
                hLanguagesTA, getASInfo());
            
            // id of language object kind
            int nTypeNum = (int)AClassID2TableIDConverter.getClassID(11L);

            // get language objects
            AUserObjectNet objnet = new AUserObjectNet(this, resultObjNet);
            IArisObject[] Languages = objnet.getArisItemKind(nTypeNum);
                    
            // create an empty list with all language infos
            m_LanguageInfoList = new ALanguageInfo[getLanguageCount(Languages)];
            
            // create empty language family map
            m_LanguageFamilyMap = new HashMap<IOID, IOID>();
                                   
            // create language infos from the country language objects
            int nLangCount = 0;
            IOID firstOID = null;
            //language object with the english language
            IOID defaultLangOID = null;
            for (IArisObject arisobj : Languages)
            {
                ALanguage language = (ALanguage) arisobj;
                if (language.getLocaleIdInt() > 0)
                {
                    if (firstOID == null)
                    {
                        firstOID = language.getOID();
                    }
                    // The info entry and the family entry are added before setLanguage is called,
                    // because setLanguage looks both up and throws 30061 if either is missing.
                    m_LanguageInfoList[nLangCount] = new ALanguageInfo(language.getLocaleId(), language.getOID());
                    nLangCount++;
                    m_LanguageFamilyMap.put(language.getOID(), language.getLanguageFamilyOID());
                    
                    // If several languages match the GUI locale, each match calls setLanguage
                    // again, so the last one wins.
                    if (language.getLocaleId().equals(m_GUILocaleID))
                        setLanguage(language.getOID());
                    
                    if(language.getLocaleIdInt() == 1033)
                    {
                        defaultLangOID = language.getOID();
                    }
                }
            }            
                
            // fall back to the english language or else the first language
            if (getCurrentLanguage() == null) // language has not been initialized in the loop above
            	if (defaultLangOID == null)
            	{
            		setLanguage(firstOID);
            	}
            	else
            	{
            		setLanguage(defaultLangOID);
            	}
            		
        }
        catch (OLException oee)
        {
            throw new AULLoginException(30458L, oee);
        }
        catch (AULException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Other exceptions are printed and not rethrown, so login continues; the finally block
            // still releases the transaction.
            ADebug.printStackTrace(e);
        }
        finally
        {
            if (hLanguagesTA != 0)
            {
                // release transaction
                releaseTransaction(hLanguagesTA);
            }
        }
    }

    /**
     * Counts languages with a locale ID int above 0. As side effects it records the language with
     * locale ID int 0 as the independent language and passes every language flagged as default to
     * setDefaultLanguage, so the last flagged one is kept.
     */
    private int getLanguageCount(IArisObject[] aLanguages) throws AULException
    {
        int nLanguageCount = 0;
        
        for(IArisObject arisobj : aLanguages)
        {
            //only countries
            ALanguage language = (ALanguage) arisobj;
            if(language.getLocaleIdInt()>0)
                nLanguageCount++;
            //independent template is not a country
            if(language.getLocaleIdInt()==0)
                m_IndependantLanguageOID = language.getOID();
            if(language.isDefaultLanguage()){
                setDefaultLanguage(language.getOID());
            }
        }
        
        if (nLanguageCount == 0)
            throw new AULLoginException(30478L, null);

        return nLanguageCount;
    }

    /**
     * Finds, among the user objects of the login net, the one whose OID equals the authenticated
     * user's ID, and copies the user, name, OID and system flag from it.
     */
    protected void initUser(AUserObjectNet user_obj_net, IAuthenticatedUser user)
    throws AULException
    {
        try
        {
            // access ul cache
            int usertypenum = (int)AClassID2TableIDConverter.getClassID(14L);
            IArisObject[] PotentialLogins = user_obj_net.getArisItemKind(usertypenum);
            
            if (PotentialLogins == null || PotentialLogins.length == 0)
            {
                throw new AULLoginException(30477L, null);
            }

            // something found, check identifier -> be sure that correct data is read from db layer
            AUser user_obj = null;
            for (IArisObject PotentialLogin : PotentialLogins)
            {
                // The OID check ensures the object taken is the authenticated user, even when the
                // login load returned more than one user object.
                if (PotentialLogin.getOID().equals(user.getUserID()))
                {
                    user_obj = (AUser) PotentialLogin;
                    break;
                }
            }
            
            if (null == user_obj)
            {
                throw new AULLoginException(30477L, null);
            }
            
            // user obj, user name and OID are now initialized
            setAuthenticatedUser(user);
            setUserName(user.getName());
            setUserOID(user_obj.getOID());
            
            m_bUserIsSystem = user_obj.isSystem();
        }
        catch (AULException arisException)
        {
            // wrap all errors except these two
            if (arisException.getErrorCode() != 30400L && arisException.getErrorCode() != 30477L)
            {
                throw new AULLoginException(30460L, arisException);
            }
            throw arisException;
        }
    }

    /**
     * Collects the OIDs of the user and the user's groups, then scans the loaded attributes of the
     * given kind. Example: an attribute on one of the groups whose type number is in the privilege
     * list and whose int value is 5 adds that privilege's bit; the same attribute with value 4, or
     * one on an unrelated object, adds nothing.
     */
    private void initFunctionPrivileges(IUserObjectNet user_objs_root) throws AULException {
        IUser user = (IUser) user_objs_root.getArisObject(getCurrentUserOID());
        IArisObject[] attributes = user_objs_root.getArisItemKind(20005);
        
        // build up set of user-related oids (user + user groups)
        IUserGroup[] usergroups = user.getUserGroups();
        Set<IOID> user_oids = new HashSet<IOID>(1+usergroups.length);
        user_oids.add(user.getOID());
        for(IUserGroup ug : usergroups)
            user_oids.add(ug.getOID());

        // scan for function privilege attributes
        for(IArisObject target : attributes)
        {
            IAttrLongDef userdef = (IAttrLongDef)target;
            // is attribute on user/usergroup
            if(user_oids.contains(userdef.getAttrDefObject().getOID()))
            {
                // scan attribute type num for function privilege
                for(int allowed_atn : AFunctionPrivilegesHelper.m_allFunctionPrivilegesATNs)
                {
                    // check attribute type num and that the privilege is granted
                    if(userdef.getAttrTypeNum() == allowed_atn && userdef.getInt() == 5)
                    {
                        m_CurrentUserFunctionPrivileges |= AFunctionPrivilegesHelper.convertATNToFunctionPrivilege(allowed_atn);
                        // An attribute has one type number, so after the first match the rest of
                        // the list need not be checked.
                        break;
                    }
                }
            }
        }                
    }

    /**
     * After logOut the call returns without doing anything. The handle is dropped from tracking
     * before the commit is attempted, so it is no longer tracked even if the commit throws.
     */
    public void commitTransaction(long ta) throws AULException
    {
        if (hasLogedOut())
        {
            return;
        }
        // remove from transaction info
        this.m_TransactionInfo.remove(Long.valueOf(ta));
            
        try
        {                    
            getObjectManager().commitTransaction(ta);                              
        }            
        catch (OLException oee)
        {
            throw new AULLoginException(30461L, oee);
        }
    }

    /**
     * @return true - was logged out before, otherwise false
     */
    private boolean hasLogedOut()
    {
        return this.m_TransactionInfo == null;
    }

    /**
     * Leaves the tracking map as it is, so the handle stays tracked until releaseTransaction or
     * logOut removes it.
     */
    public void commitTransactionNoRelease(long ta) throws AULException
    {
        try
        {
            getObjectManager().commitTransactionNoRelease(ta);
            
        }
        catch (OLException oee)
        {
            throw new AULLoginException(30461L, oee);
        }
    }

    /**
     * Opens a transaction under the client name and records it with a new Throwable whose stack
     * trace shows the caller; a handle is recorded only after the object manager returned it.
     */
    public long createTransaction(int dwTFlags) throws AULException
    {
        long lTAHandle = 0;
        
        try
        {
            lTAHandle = getObjectManager().createTransaction(dwTFlags, getClientName());

            // add to transaction info
            this.m_TransactionInfo.put(Long.valueOf(lTAHandle), new Throwable());
            
        }
        catch (OLException oee)
        {
            throw new AULLoginException(30452L, oee);
        }
        
        return lTAHandle;
    }

    /**
     * After logOut the map is null, so removal is skipped and only the object-manager release
     * runs.
     */
    public void releaseTransaction(long ta) throws AULException
    {
        if (!hasLogedOut())
        {
            // remove from transaction info
            this.m_TransactionInfo.remove(Long.valueOf(ta));
        }            

        _releaseTA(ta);
    }
    
    
    /**
     * Releases a handle without touching the tracking map; logOut uses it while iterating that
     * map, where releaseTransaction would modify the map during iteration.
     */
    private void _releaseTA(long ta) throws AULException
    {
        try
        {
            getObjectManager().releaseTransaction(ta);
            
        }
        catch (OLException oee)
        {
            throw new AULLoginException(30463L, oee);
        }        
    }


    public IFilterInfo[] getFilters()
    {
        return m_FilterInfoList;
    }

    public IFilterInfo getCurrentFilter() {
        return m_CurrentFilterInfo;
    }

    public IMethodInstance getCurrentMethodInstance()
    {
        return m_IMethodInstance;
    }

    public IMethodInstance getEntireMethodInstance() {
        return m_EntireIMethodInstance;
    }
    
    
    /**
     * Queries the method instance for the requested filter. The method locale falls back to the
     * GUI locale when null, but only a non-null one is stored for getMethodLocale.
     */
    private void setFilter(IGUID sFilterGUID, IGUID[] systemFilterGUIDs, Locale MethodLocale)
    {
        if (MethodLocale != null)
        {
            m_MethodLocale = MethodLocale;
        }            
        
        // query method instance for current method filter
        m_IMethodInstance = AMethodFactory.create(m_OEMProfile).queryMethod(sFilterGUID, systemFilterGUIDs, m_sLicenseKey, MethodLocale == null ? m_GUILocaleID
            : MethodLocale);
        
        // try to handle UML system filter
        if(m_CurrentFilterInfo == null)
        {
            try
            {
                // Any exception from the check is ignored, leaving the current filter as it was.
                if(isUMLSystemFilter(sFilterGUID, systemFilterGUIDs))
                {
                    AConfigurationInfo info = new AConfigurationInfo((short) 0);
                    info.setGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
                    info.setName("UML system filter");
                    m_CurrentFilterInfo = new AFilterInfo(info);
                }
            }
            catch(Exception e) {}
        }
        this.m_systemFilterGUIDs = systemFilterGUIDs;
    }

    /**
     * True only when the requested filter is the NULL GUID and the system filter array holds
     * exactly one GUID equal to the SE tool GUID; the null check comes before the length and
     * element checks.
     */
    private boolean isUMLSystemFilter(IGUID sFilterGUID, IGUID[] systemFilterGUIDs)
    {
        return sFilterGUID.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()) &&
               (systemFilterGUIDs != null) &&
               (systemFilterGUIDs.length == 1) &&
               systemFilterGUIDs[0].equals(AServerRuntime.theInstance().getGUIDFactory().getSE_TOOLGUID());
    }


    public IGUID[] getSystemFilterGUIDs()
    {
        return m_systemFilterGUIDs;
    }

    public Locale getMethodLocale()
    {
        return m_MethodLocale;
    }
    
    /**
     * Fails with 30061 when the OID is null, has no family in m_LanguageFamilyMap or has no entry
     * in m_LanguageInfoList; m_LanguageOID is assigned before the last two checks, so it already
     * holds the new OID when one of them throws.
     */
    void setLanguage(IOID LanguageOID) throws AULLoginException
    {
        if (LanguageOID == null)
        {
            throw new AULLoginException(30061L, null);
        }
        
        m_LanguageOID = LanguageOID;
        
        // get the language family
        this.m_LanguageFamilyOID = this.m_LanguageFamilyMap.get(LanguageOID);
        
        if (this.m_LanguageFamilyOID == null)
        {
            throw new AULLoginException(30061L, null);
        }
        
        // get the corresponding language info
        for (ALanguageInfo aLanguageInfo : this.m_LanguageInfoList)
        {
            if (aLanguageInfo.getOID().equals(LanguageOID))
            {
                this.m_CurrentLanguageInfo = aLanguageInfo;
                return;
            }
        }
        
        throw new AULLoginException(30061L, null);
    }

    /**
     * Finds the first language info with an equal locale and delegates to setLanguage(IOID), so
     * the family and info lookups apply as well; an unknown locale gives 30061.
     */
    void setLanguage(Locale LanguageID) throws AULLoginException
    {
        if (LanguageID == null)
        {
            throw new AULLoginException(30061L, null);
        }
       
        for (ALanguageInfo aLanguageInfo : m_LanguageInfoList)
        {
            if (aLanguageInfo.getLocaleId().equals(LanguageID))
            {
                // setting language by OID
                setLanguage(aLanguageInfo.getOID());
                return;
            }
        }
        throw new AULLoginException(30061L, null);
    }

    public ILanguageInfo[] getLanguages()
    {
        return m_LanguageInfoList;
    }

    public ILanguageInfo getCurrentLanguage()
    {
        return m_CurrentLanguageInfo;
    }

    public IOID getLanguage()
    {
        return m_LanguageOID;
    }

    public IOID getIndependantLanguage()
    {      
        return m_IndependantLanguageOID;
    }

    public IOID getDefaultLanguage(){
        return m_DefaultLanguageID;
    }
    
    public IOID getLanguageFamily()
    {
        return m_LanguageFamilyOID;
    }

    public String getDatabaseName()
    {
        return m_sDatabaseName;
    }

    public String getServerName()
    {
        return m_sServerName;
    }

    public String getLicenseKey()
    {
        return m_sLicenseKey;
    }

    public String getUserName()
    {
        return m_sUserName;
    }

    private String getClientName()
    {
        return m_sClientName;
    }

    /**
     * Loads by numeric use-case type within the caller's transaction and archive sequence
     * m_asInfo; a locked record becomes AULRecordLockedException 30443, and any other object-layer
     * failure becomes 30465.
     */
    public IUserObjectNet loadArisObjects(int lAUCTypeNum, AUCParam[] auc, long hTA)
            throws AULException
    {
        try
        {
            IObjectNet corenet = getObjectManager().loadDBObjects(lAUCTypeNum, auc, hTA, m_asInfo);
            AUserObjectNet obj = new AUserObjectNet(this, corenet);

            return obj;
        }
        catch (OLRecordLockedException e)
        {
            throw new AULRecordLockedException(30443L, e);
        }
        catch (OLException oee)
        {
            throw new AULLoginException(30465L, oee);
        }
    }

    /**
     * Same as the numeric variant, with the use-case type given as a string.
     */
    public IUserObjectNet loadArisObjects(String strLogicTypeNum, AUCParam[] auc, long hTA)
            throws AULException
    {
        try
        {
            IObjectNet corenet = getObjectManager().loadDBObjects(strLogicTypeNum, auc, hTA, m_asInfo);
            AUserObjectNet obj = new AUserObjectNet(this, corenet);

            return obj;
        }
        catch (OLRecordLockedException e)
        {
            throw new AULRecordLockedException(30443L, e);
        }
        catch (OLException oee)
        {
            throw new AULLoginException(30465L, oee);
        }
    }
    
    /**
     * Loads whatever the record provider supplies; unlike the other load methods, it passes no
     * archive sequence info.
     */
    public IUserObjectNet load(long hTA, IRecordProvider recordProvider) 
    throws AULException
    {
        try
        {            
            IObjectNet corenet = getObjectManager().load(hTA, recordProvider);
            AUserObjectNet obj = new AUserObjectNet(this, corenet);
            
            return obj;
        }        
        catch (OLRecordLockedException e) 
        {
            throw new AULRecordLockedException(30443L, e);
        }        
        catch (OLException oee)
        {
            throw new AULLoginException(30465L, oee);
        }        
    }

    /**
     * Loads within a context using the given load mode and lock type, with the same exception
     * mapping as loadArisObjects.
     */
    public IUserObjectNet load(IContext context, AUCParam[] auc, int nLoadMode, long hTA,
                               ALockType LockType) throws AULException
    {
        try
        {            
            IObjectNet corenet = getObjectManager().load(context, auc, nLoadMode, hTA, LockType, m_asInfo);
            AUserObjectNet obj = new AUserObjectNet(this, corenet);
            
            return obj;
        }

        catch (OLRecordLockedException e) 
        {
            throw new AULRecordLockedException(30443L, e);
        }
        catch (OLException oee)
        {
            throw new AULLoginException(30465L, oee);
        }        
    }

    /**
     * As the previous load, and also passes loadAll through to the object manager.
     */
    public IUserObjectNet load(IContext context, AUCParam[] auc, int nLoadMode, long hTA,
                               ALockType LockType, boolean loadAll) throws AULException
    {
        try
        {            
            IObjectNet corenet = getObjectManager().load(context, auc, nLoadMode, hTA, LockType, loadAll, m_asInfo);
            AUserObjectNet obj = new AUserObjectNet(this, corenet);
            
            return obj;
        }

        catch (OLRecordLockedException e) 
        {
            throw new AULRecordLockedException(30443L, e);
        }
        catch (OLException oee)
        {
            throw new AULLoginException(30465L, oee);
        }        
    }    
    
    /**
     * Builds an OID from its string form through the object manager; failures become 30466.
     */
    public IOID createOID(String BinObjOID) throws AULException
    {
        try
        {
            return getObjectManager().createOID(BinObjOID);
        }
        catch (OLException oee)
        {
            throw new AULLoginException(30466L, oee);
        }
    }
    

    /**
     * Releases the login transaction, reports and releases any transaction still tracked, and then
     * nulls the session state.
     */
    public void logOut()
    {
        /** 
         * in this case we release all transactions 
         **/
        // if there is no object manager, there is nothing to log out
        if (this.m_IObjectManager == null)
        {
            // Since m_IObjectManager is nulled below, a second logOut returns here.
            return;
        }
        
        // releaseTransaction also removes the login handle from the map, so only other handles
        // remain for the check below.
        try
        {
            // release login transaction
            releaseTransaction(this.m_nLoginTransactionId);
        }
        catch (AULException e)
        {
            // log error, logout failed
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Login-Transaction could not be released", e); //$NON-NLS-1$
        }
        
        // is there any transaction open in the object manager layer?
        if (this.m_TransactionInfo.size() != 0)
        {
            // not all transactions could be released

            StringBuffer errorMessage = new StringBuffer();
            // Any handle still tracked was opened by createTransaction and never committed or
            // released; the message names database, user and client, then each handle with the
            // stack captured when it was opened.
            errorMessage.append("Not all transactions released !\r\n");
            errorMessage.append("    database: ").append(m_sDatabaseName);
            errorMessage.append(", user: ").append(m_sUserName);
            errorMessage.append(", client: ").append(m_sClientName);            
            errorMessage.append("\r\n");
            
            // print information to error file about how the transaction was opened
            for (Map.Entry<Long, Throwable> entry : this.m_TransactionInfo.entrySet())
            {
                errorMessage.append("Transaction ID: ").append(entry.getKey().toString()).append("\r\n"); 
                for (StackTraceElement ste : entry.getValue().getStackTrace())
                {                    
                    errorMessage.append(ste.toString()).append("\r\n");
                }
                
                // A failed release is logged and the loop goes on, so one bad handle does not stop
                // the others from being released.
                try
                {
                    // try to release the transaction
                    _releaseTA(entry.getKey());
                }
                catch (AULException e)
                {
                    Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Transaction could not be released", e); //$NON-NLS-1$
                }
            }
            
            // log error
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                Level.WARNING,
                errorMessage.toString());
        }

        // clear transaction timestamps
        this.m_TransactionInfo.clear();
        // From here hasLogedOut returns true, and commitTransaction and releaseTransaction stop
        // using the map.
        this.m_TransactionInfo = null;
        
        m_CurrentFilterInfo = null;
        m_CurrentLanguageInfo = null;
        m_FilterInfoList = null;
        m_IMethodInstance = null;
        m_IObjectManager = null;
        m_LanguageInfoList = null;
        m_LanguageOID = null;
        m_IndependantLanguageOID = null;
        m_LanguageFamilyOID = null;
        m_GUILocaleID = null;
        m_sDatabaseName = null;
        m_sServerName = null;
        m_sLicenseKey = null;
        
        setUserName(null);
        setUserOID(null);
        m_IDHelper = null;
        m_bUserIsSystem = false;
        setAuthenticatedUser(null);
        
        m_EntireIMethodInstance = null;
        
        // The map is cleared before the reference is dropped.
        m_LanguageFamilyMap.clear();
        m_LanguageFamilyMap = null;
        m_IObjectLayerManager = null;
        m_PermissionCache = null;
    }
    
   
    public boolean isUserSystem()
    {
        return m_bUserIsSystem;
    }

    public Locale getGUILocale()
    {
        return m_GUILocaleID;
    }

    /**
     * Rebuilds the ID helper if logOut has cleared it, then returns the next ID number from the
     * helper.
     */
    public int getIDNum() throws AULException
    {
       if(m_IDHelper==null)
       {
    	   m_IDHelper = new AIDHelper(this);
       }
       return m_IDHelper.getIDNum();
    }

    /**
     * Passes the object OIDs and class OID to the permission cache created in the constructor.
     */
    public void updatePermissionCache(IOID[] objectOids, IOID classOid)
    throws AULException
    {
        m_PermissionCache.initPermissionCache(objectOids, classOid);
    }

    public AOEMProfile getOEMProfile()
    {
        return m_OEMProfile;
    }
    
    /**
     * A null OID stands for the current user.
     */
    public String getUserPrefix(IOID userOID) throws AULException{
    	if(null==userOID){
    		return m_IDHelper.getUserPrefix(getCurrentUserOID());
    	}else{
    		return m_IDHelper.getUserPrefix(userOID);
    	}
    }



	public IAuthenticatedUser getUser()
	{
		return m_user;
	}



	public IPermissionCache getPermissionCache()
	{
		return m_PermissionCache;
	}



    /**
     * Builds one consolidation object on first use and returns the same one afterwards. Each
     * method casts its target to this layer's concrete type and lets it take the source's content,
     * so a target of any other implementation makes the cast throw.
     */
    public IConsolidate getConsolidation()
    {
        if(m_IConsolidate!=null)
            return m_IConsolidate;
            
        m_IConsolidate = new IConsolidate()
        {

            public boolean consolidateObjDef(IObjDef sourceobjdef, IObjDef targetobjdef)
            {
                return ((AObjDef) targetobjdef).consolidateObjDef(sourceobjdef);            
            }

            public boolean consolidateCxnDef(ICxnDef sourcecxndef, ICxnDef targetcxndef)
            {               
                return ((ACxnDef) targetcxndef).consolidateCxnDef(sourcecxndef);            
            }

			public boolean consolidateRelationDef(IConnectableDef source, IConnectableDef target) {
				
				return ((ARelationDef)target).consolidate(source);
			}

			public boolean consolidateFontStyleSheet(IFontStyleSheet source, IAttrOcc target) {
				return ((AAttrOcc)target).consolidateFontStyleSheet(source);
				
			}
            
        };
        
        return m_IConsolidate;
    }

    public TimeZone getClientTimeZone()
    {
        return m_ClientTimeZone;
    }
   
    /**
     * Takes the IPermissionCache plugin from the server runtime and initializes it with this
     * manager.
     */
    protected IPermissionCache createPermissionCache()
    {
        IPermissionCache permissionCache = AServerRuntime.theInstance().getPluginManager().getPlugin(IPermissionCache.class);
        permissionCache.init(this);
        return permissionCache;        
    }



	protected void setUserName(String name) {
		this.m_sUserName = name;
	}



	protected void setUserOID(IOID oid) {
		this.m_UserOID = oid;
	}



	protected void setAuthenticatedUser(IAuthenticatedUser user) {
		m_user = user;
	}



	protected void setIsSystem(boolean b) {
		m_bUserIsSystem = b;
		
	}



	IOID getRootGroupOID() 
	{
		return m_RootGroupOID;
	}



    public IArchiveSequenceInfo getASInfo()
    {
        return m_asInfo;
    }



    public void registerSaveNotify(ISaveNotify notify)
    {
        m_saveNotify = notify;
    }
    
    /**
     * Does nothing when no listener is registered.
     */
    void notifySave()
    {
        if(m_saveNotify!=null) 
            m_saveNotify.saveDone();
    }



    public void setDefaultLanguage(IOID languageOID)
    {
        m_DefaultLanguageID = languageOID;
    }



    public IExternalIdentityService getExternalSystemAccess()
    {
        return m_externalIdentityService;
    }


	/**
	 * Delegates to the ID helper.
	 */
	public boolean isAutoID() {
		return m_IDHelper.isAutoID();
	}
	
	/**
	 * Turns the user-layer objects into their database objects, locks them without binding them to
	 * an object net, and wraps failures as AULException 30494.
	 */
	public void lockUnbound(long hTA, Set<IArisObject> lockObjects, ALockType lockType) throws AULException {
	    try {
	        Set<com.quadetro.aris.server.ol.IDBObject> objectNetLockObjects = new HashSet<com.quadetro.aris.server.ol.IDBObject>(lockObjects.size());
	        for (IArisObject lockObject : lockObjects) {
	            // assume lockObject is always an AArisObject instance
	            objectNetLockObjects.add(((AArisObject)lockObject).getDbObject());
	        }
            getObjectManager().lockUnbound(hTA, objectNetLockObjects, lockType);
        } 
	    catch (OLException e) {
            throw new AULException(30494L, e);
        }
	}
	
	/**
	 * Passes the OIDs straight to the object manager; failures become AULException 30494, like
	 * those of lockUnbound.
	 */
	public void unlockUnbound(long hTA, Set<IOID> unlockObjectIDs, ALockType lockType) throws AULException {
	    try {
            getObjectManager().unlockUnbound(hTA, unlockObjectIDs, lockType);
        }
        catch (OLException e) {
            throw new AULException(30494L, e);
        }
	}
	
}
